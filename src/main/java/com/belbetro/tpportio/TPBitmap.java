/*
 * Holds an Android bitmap as a row-major ARGB pixel array, scaled down when it is wider than a
 * maximum width, and turns it into printer byte streams: a raster block with an 8-byte header,
 * 24-row raster bands, column-major download data, 8- and 24-dot column images, and 8-dot
 * impact-printer images. Most builders first run error-diffusion dithering over the pixels in
 * place when dithering is set. Each builder then packs pixels with average brightness below 127 as
 * set bits. The first builder called stores its result in imageData, and every later call to any
 * builder returns that same array, so one instance yields one output format.
 */
package com.belbetro.tpportio;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class TPBitmap {
    int width;
    int height;
	/**
	 * Row-major ARGB pixels indexed y * width + x; dithering overwrites them with pure black or
	 * white.
	 */
	int [] pixels;
	/**
	 * Cached output of whichever builder ran first; null until then.
	 */
	byte [] imageData;
    boolean dithering;
	/**
	 * Copies pixels one at a time when the bitmap is no wider than imageWidth; otherwise
	 * ScallImage sets width, height and pixels itself. Dithering is not applied here but deferred
	 * to the first builder call.
	 */
	public  TPBitmap(Bitmap bmp, boolean dithering,int imageWidth)
	{
		int origWidth = bmp.getWidth();
		int origHeight = bmp.getHeight();

		if (bmp.getWidth() <= imageWidth)
		{
			// create image data
			this.height = bmp.getHeight();
			this.width = bmp.getWidth();
			this.pixels = new int[this.height * this.width];
			for (int i=0;i<this.height;i++)
				for (int j=0;j<this.width;j++)
				{
					int p = bmp.getPixel(j, i);
					pixels[this.PixelIndex(j, i)] = p;
				}
			
		}
		else
		{
			// scale image
            ScallImage(bmp, imageWidth);
		}
		
		this.dithering = dithering;
		imageData = null;
	}
	
	/**
	 * Plain integer average, so pure red gives (255+0+0)/3 = 85, which the builders treat as dark
	 * because it is below 127.
	 */
	private int pixelBrightness(int red, int green, int blue)
    {
        return (red + green + blue) / 3;
    }
	
	private int PixelIndex(int x, int y)
	{

		return y * width + x;
	}

    /// <summary>
    /// Get logical image width
    /// </summary>
    public int GetImageWidth()
    {
        return width;
    }

    /// <summary>
    /// Get logical height
    /// </summary>
    public int GetImageHeight()
    {
        return height;
    }
	
	/**
	 * Scales to exactly max_width while keeping the aspect ratio, then copies the scaled pixels
	 * into the array.
	 */
	public void ScallImage(Bitmap originalPic, int max_width)
    {
        int new_width =max_width;
        // Multiplying before dividing keeps integer precision: an 800x600 image with max_width 384
        // gives 600*384/800 = 288 rows.
        int new_height = (int)(originalPic.getHeight()*new_width/originalPic.getWidth());

        Bitmap scaled_image = Bitmap.createScaledBitmap(originalPic, new_width, new_height, false);

		this.height = scaled_image.getHeight();
		this.width = scaled_image.getWidth();
		this.pixels = new int[this.height * this.width];
		for (int i=0;i<this.height;i++)
			for (int j=0;j<this.width;j++)
			{
				int p = scaled_image.getPixel(j, i);
				this.pixels[this.PixelIndex(j, i)] = p;
			}
		
    }
	
	/**
	 * Averages the three channels, multiplies by extrapolation and clamps at 255; r=g=b=200 with
	 * 1.5 gives 300, returned as 255. Alpha is ignored.
	 */
	private int GetGreyLevel(int color, float extrapolation)
	{
		int r = color >> 16 &0xFF;
		int g = color >> 8 &0xFF;		
		int b = color&0xFF;
		double grey_level = ((float)r+g+b);
		
		
		grey_level = (float)(grey_level/3.0f);
		grey_level = (float)(grey_level * extrapolation);

        if ((int)grey_level > 255) return 255;
		return (int)grey_level;
	}
	
	/**
	 * Serpentine error diffusion: darkness (255 minus grey) accumulates per cell, a cell at 255 or
	 * more becomes black and keeps the excess, and the remainder spreads to unvisited neighbours
	 * in 7, 5, 3 and 1 sixteenths.
	 */
	private void ConvertToMonochromeSteinbertDithering(float extrapolation)
	{
		int[] dim = { this.width, this.height };
		// Indexed [x][y], the reverse of the pixel array's order; Java zero-fills it, so every
		// cell starts with no carried error.
		int [][] mas = (int [][]) Array.newInstance(int.class, dim);
		
		for (int y = 0; y < this.height; y++)
        {
            if ((y & 1) == 0)
            {
                for (int x = 0; x < this.width; x++)
                {
                    int  p = this.pixels[this.PixelIndex(x,y)];

                    // A grey of 100 adds 155; below 255 that pixel turns white and its full 155 is
                    // carried on.
                    mas[x][y] += 255 - GetGreyLevel(p, extrapolation);

                    if (mas[x][y] >= 255)
                    {
                        mas[x][y] -= 255;
                        this.pixels[this.PixelIndex(x, y)] = Color.BLACK;
                    }
                    else
                        this.pixels[this.PixelIndex(x,y)] = Color.WHITE;

                    // Integer division drops the remainder: 155/16 = 9, so only 144 of the 155 is
                    // passed on.
                    int elem = mas[x][y] / 16;

                    if (x < this.width - 1) mas[x + 1][y] += elem * 7;

                    if (y < this.height - 1)
                    {
                        mas[x][y + 1] += elem * 5;

                        if (x > 0)
                            mas[x - 1][y + 1] += elem * 3;

                        if (x < this.width - 1)
                            mas[x + 1][y + 1] += elem;
                    }
                }
            }
            else
            {
                // Odd rows run right to left, so forward and backward neighbours swap relative to
                // even rows.
                for (int x = this.width - 1; x >= 0; x--)
                {
                    int p = this.pixels[this.PixelIndex(x, y)];

                    mas[x][y] += 255 - GetGreyLevel(p, extrapolation);

                    if (mas[x][y] >= 255)
                    {
                        mas[x][y] -= 255;
                        this.pixels[this.PixelIndex(x,y)]= Color.BLACK;
                    }
                    else this.pixels[this.PixelIndex(x,y)] = Color.WHITE;

                    int elem = mas[x][y] / 16;

                    if (x > 0)
                        mas[x - 1][y] += elem * 7;

                    if (y < this.height - 1)
                    {
                        mas[x][y + 1] += elem * 5;


                        if (x < this.width - 1)
                            mas[x + 1][y + 1] += elem * 3;
                        if (x > 0)
                            mas[x - 1][y + 1] += elem;
                    }
                }
            }
        }
	}
	
    /**
     * Emits one raster block: four command bytes with mode's low two bits added to 0x30, then
     * width in bytes and height in rows, each split low/high, then the packed rows.
     */
    public byte[] getImageESCPOSRasterDataForPrinting(int mode)
    {
    	if (imageData != null) return imageData;
    	if(dithering)
    	{
    		ConvertToMonochromeSteinbertDithering(1.5f);
    	}
    	int imgHeight = this.height;
		int imgWidth = this.width;

		int k = 0;

		// Rounds width up to whole bytes: a width of 100 gives k = 13.
		if (imgWidth % 8 == 0)
			k = (imgWidth / 8);
		else
			k = (imgWidth / 8) + 1;

		// Splits into low and high bytes: a height of 300 gives yL = 44 and yH = 1.
		int xL = k % 256;
		int xH = k / 256;

		int yL = imgHeight % 256;
		int yH = imgHeight / 256;
		
		List<Byte> imgData = new ArrayList<Byte>();
		byte[] bytes=new byte[8];
		bytes[0]=0x1D;
		bytes[1]=0x76;
		bytes[2]=0x30;
		bytes[3]=(byte)(0x30 + (mode & 0x03));
		bytes[4]=(byte)xL;
		bytes[5]=(byte)xH;
		bytes[6]=(byte)yL;
		bytes[7]=(byte)yH;
		for(int  i=0;i<bytes.length;i++)
		{
			imgData.add(bytes[i]);
		}
		
		for(int i=0;i<imgHeight;i++)
		{
			for(int j=0;j<k;j++)
			{
				byte b=0;
				for(int m=0;m<8;m++)
				{
					b=(byte)(b<<1);
					// Bits past the image's right edge read as white, so padding prints blank.
					int rgb = j * 8 + m < imgWidth ? pixels[PixelIndex(j * 8 + m, i)] : Color.WHITE;
					int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
					// Each new bit enters at the low end after the shift, so the leftmost pixel of
					// the group ends up in the most significant bit.
					b = (byte) ((pixValue < 127) ? (b | 0x01) : b);
								
				}
				imgData.add(b);
			}
		}
		// Copies the byte list into the cached array that later calls return.
		imageData=new byte[imgData.size()];
		for(int i=0;i<imgData.size();i++)
			imageData[i]=imgData.get(i);
		return imageData;
    }

    /**
     * Builds 24-row raster bands, each wrapped in the line-start and line-end byte sequences,
     * after a header whose content depends on firstImageInTheDoc.
     */
    public byte[] getImageEscPosDataForPrinting(boolean use24BitColumnImageMode, boolean firstImageInTheDoc)
    {
    	if (imageData != null) return imageData;
    	if(dithering)
    	{
    		ConvertToMonochromeSteinbertDithering(1.5f);
    	}
    	int k=width/8;
    	if(width % 8 !=0)
    		k++;
    	
		int bitsImageWidth = k * 8;
		int imageBytesWidth=bitsImageWidth/8;
		
		List<Byte> imgData=new ArrayList<Byte>();
		Byte[] bytesHeader=null;
        // The long header carries bitsImageWidth and height plus 40, each split low/high.
        if (firstImageInTheDoc)
        {
                Byte[] setLineSpacingTo24 = 
                { 
                        0x1B, 0x40,
                        0x1B, 0x4C,
                        0x1B, 0x57, 0x00, 0x00, 0x00, 0x00,(byte)(bitsImageWidth%256), (byte)(bitsImageWidth/256), (byte)((40+this.height)%256), (byte)((40+this.height)/256)
                        
                        ,0x1B, 0x58, 0x32, 0x18
                };
                bytesHeader = setLineSpacingTo24;
        }
        else
        {
        	Byte[] setLineSpacingTo24 = {0x1B, 0x40};
        	bytesHeader = setLineSpacingTo24;
        }

        for(int i=0;i<bytesHeader.length;i++)
        {
        	imgData.add(bytesHeader[i]);
        }
        
        int imgHeight = this.height;
		int imgWidth = this.width;
		
		int imgHeightPos = 0;
		while (imgHeightPos < imgHeight)
        {
			// Rows past the image bottom leave their bytes at zero, which prints blank.
			byte[] imageLine=new byte[imageBytesWidth*24];
			int idx=0;
			for(int i=0;i<24;i++)
			{
				
				if(imgHeightPos < imgHeight)
                {
					for(int j=0;j<imageBytesWidth;j++)
					{
						byte b=0;
						int width = 8;
						// With width 100, bitsImageWidth is 104, so the last byte reads only 8 - 4
						// = 4 pixels and never indexes beyond the row.
						if ((imageBytesWidth - 1 == j) && (imgWidth < bitsImageWidth))
                        {
                            width = 8 - (bitsImageWidth - imgWidth);
                        }
						for(int m=0;m<width;m++)
						{
								b=(byte)(b<<1);
								int rgb = pixels[PixelIndex(j * 8 + m, imgHeightPos)];
								int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
								b = (byte) ((pixValue < 127) ? (b | 0x01) : b);
						}
						// Left-aligns a partial byte; those four pixels occupy the high nibble.
						b = (byte) (b << (8 - width));
						imageLine[idx]=b;
						idx++;
					}
					
                }
				// Advances even past the bottom so the band still fills all 24 slots and the outer
				// loop ends.
				imgHeightPos++;
			}
			
			Byte[] lineStart={0x1B, 0x58, 0x34, 0x00, 0x18};  //0x1b58 - raster line command, 24 lines
            // The byte cast keeps only the low 8 bits of imageBytesWidth.
            lineStart[3] = (byte)imageBytesWidth; //width in bytes

            for(int i=0;i<lineStart.length;i++)
            {
            	imgData.add(lineStart[i]);
            }
            for(int i=0;i<imageLine.length;i++)
            	imgData.add(imageLine[i]);
            
            byte[] lineEnd = {0x1B, 0x58, 0x32, 0x18};
            for(int i=0;i<lineEnd.length;i++)
            {
            	imgData.add(lineEnd[i]);
            }
        }
		byte[] setFontTo12cpi = {0x0c, 0x1b, 0x4a, 0x28};
        for(int i=0;i<setFontTo12cpi.length;i++)
        {
        	imgData.add(setFontTo12cpi[i]);
        }
        
        imageData=new byte[imgData.size()];
		for(int i=0;i<imgData.size();i++)
			imageData[i]=imgData.get(i);
		return imageData;
    }


    /**
     * Packs column-major: each column yields yHeight bytes top to bottom, the topmost pixel in
     * each byte's most significant bit, then blank columns pad the width to k*8.
     */
    public byte[] getImageESCPOSDataForDownload()
    {
    	if (imageData != null) return imageData;

    	if (dithering)
        {
    		ConvertToMonochromeSteinbertDithering(1.5f);
        }
    	
    	int k = 0;
		

		if (width % 8 == 0)
			k = (width / 8);
		else
			k = (width / 8) + 1;

		// Rounds rows up to bytes: height 20 gives 3, and the last 4 bit positions read as white.
		int yHeight = (height + 7) / 8;

		List<Byte> imgData = new ArrayList<Byte>();

		int xL = k % 256;
		int xH = k / 256;

		int yL = yHeight % 256;
		int yH = yHeight / 256;

		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < yHeight; y++)
			{
				byte myByte = 0x00;

				for (int i = 0; i < 8; i++)
				{
					myByte = (byte) (myByte << 1);
					int rgb = y * 8 + i < height ? pixels[PixelIndex(x, y * 8 + i)] : Color.WHITE;
					int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
					myByte = (byte) ((pixValue < 127) ? (myByte | 0x01) : myByte);
				}

				imgData.add(myByte);

			}

		}

		// Width 100 with k = 13 adds 4 padding columns, each yHeight zero bytes.
		for (int x = width; x < k * 8; x++)
		{
			for (int y = 0; y < yHeight; y++)
			{
				byte myByte = 0x00;

				for (int i = 0; i < 8; i++)
				{
					myByte = (byte) (myByte << 1);
					myByte = (byte) (myByte | 0x00);
				}

				imgData.add(myByte);

			}
		}
		imageData=new byte[imgData.size()];
		for(int i=0;i<imgData.size();i++)
			imageData[i]=imgData.get(i);
		return imageData;

    }
    
    //8-dot column image
    public byte[] getImageEscPos8ForPrinting(int density)
    {
    	// Emits one 8-dot band per 8-row slice: the header, one byte per column with the top row
    	// in the MSB, then the 3-byte feed in bytes. Width is clamped to 640 both in the loop and
    	// in the header.
    	if (imageData != null) return imageData;
    	if(dithering)
    	{
    		ConvertToMonochromeSteinbertDithering(1.5f);
    	}
    	int pixelsSliceHeight = 8;
    	// Rounds up: height 20 gives 3 slices, rows 20 to 23 reading as white.
    	int pixelsSlicesCount = height / pixelsSliceHeight;    
        if (height % pixelsSliceHeight != 0)
            pixelsSlicesCount++;
        
        List<Byte> imgData = new ArrayList<Byte>();
    	 byte[] bytesHeader = null;
         int w = width;
         if (w > 640) w = 640; //limit width to 640 dots
    	 // Density 1 selects third header byte 0x01; any other value selects 0x00.
    	 if (density == 1)
    	 {
          	byte[] setLineSpacingTo24 = { 0x1b, 0x2a, 0x01, (byte)(w % 256), (byte)(w / 256) };                                                    
            bytesHeader = setLineSpacingTo24;
    	 }
    	 else
    	 {
    		 byte[] setLineSpacingTo24 = { 0x1b, 0x2a, 0x00,(byte)(w % 256), (byte)(w / 256) };  
    	        bytesHeader = setLineSpacingTo24;
    	 }
    	 byte [] bytes=new byte[3];
    	 bytes[0]=0x1b;
    	 bytes[1]=0x4a;
    	 bytes[2]=0x10;
    	
         int byte_count = 0; 		     	        
         byte pixelsSliceByte=0;
    	 for (int y = 0; y < pixelsSlicesCount; y++)
    	 {
    		 for(int i=0;i<bytesHeader.length;i++)
    	        {
    	        	imgData.add(bytesHeader[i]);
    	        }
    		 for(int x=0;x<w;x++)
    		 {
    			 for (int i = 0; i < 8; i++) 
    			 {
    				int pixelY = y * 8 + i;
                    int rgb = (pixelY < height) ? pixels[PixelIndex(x, pixelY)] : Color.WHITE;
        			int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        			
	     			 if (pixValue < 127)
	                 {
	
	                     // byte_count counts the 8 rows of one column, so each column flushes
	                     // exactly one byte and the counter is back at zero for the next.
	                     int bit_value = 0x80 >> (byte_count);
	                     pixelsSliceByte |= bit_value;
	                 }
	                 byte_count++;
	
	                 if (byte_count == 8)
	                 {
	                	 imgData.add(pixelsSliceByte);
	                     pixelsSliceByte = 0;
	                     byte_count = 0;
	                 }
    			 }	     
    		 }
    		 for(int i=0;i<bytes.length;i++)
    			 imgData.add(bytes[i]);
    	 }
    	  
    	 imageData=new byte[imgData.size()];
       	 for(int i=0;i<imgData.size();i++)
       		 imageData[i]=imgData.get(i);
       	 return imageData;
    }
    //24-dot column image
    public byte[] getImageEscPos24ForPrinting(int density)
    {
    	// Like the 8-dot builder but with 24-row slices, so each column yields 3 bytes; the 3-byte
    	// header is written once before all bands.
    	if (imageData != null) return imageData;
    	if(dithering)
    	{
    		ConvertToMonochromeSteinbertDithering(1.5f);
    	}
    	int pixelsSliceHeight = 24;
    	int pixelsSlicesCount = height / pixelsSliceHeight;     
        if (height % pixelsSliceHeight != 0)
            pixelsSlicesCount++;
        
        List<Byte> imgData = new ArrayList<Byte>();
        int w = width;
        if (w > 640) w = 640; //limit width to 640 dots
		byte[] header = {27, 51, 24};
    	for (int i = 0; i < header.length; i++) imgData.add(header[i]);
    	
    	byte[] bytesHeader = null;
        
   	 	// Density 1 selects third header byte 0x21; any other value selects 0x20.
   	 	if (density == 1)
	 	{
    		byte[] setLineSpacingTo24 = { 0x1b, 0x2a, 0x21, (byte)(w % 256), (byte)(w / 256) };                                                    
            bytesHeader = setLineSpacingTo24;
	 	}
		else
		{
	   		 byte[] setLineSpacingTo24 = { 0x1b, 0x2a, 0x20,(byte)(w % 256), (byte)(w / 256) };  
	   	     bytesHeader = setLineSpacingTo24;
		}
   	 byte [] bytes=new byte[3];
   	 bytes[0]=0x1b;
   	 bytes[1]=0x4a;
   	 bytes[2]=0x18;
   	
   	  
   	 byte pixelsSliceByte = 0;
   	 int pixelByte = 0;
   	 for (int y = 0; y < pixelsSlicesCount; y++)
    	 {
   		for(int i=0;i<bytesHeader.length;i++)
	        {
	        	imgData.add(bytesHeader[i]);
	        }
   		 for(int x=0;x<w;x++)
    		 {
   			for (int i = 0; i < 24; i++)
                {
                    int pixelY = y * 24 + i;
                    int rgb = (pixelY < height) ? pixels[PixelIndex(x, pixelY)] : Color.WHITE;
        			int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        			
        			 if (pixValue < 127)
                     {

                         int bit_value = 0x80 >> (pixelByte);
                         pixelsSliceByte |= bit_value;
                     }
        			 pixelByte++;
        			 // Resets every 8 rows, so the shift stays within 0..7 across a column's 24
        			 // rows.
        			 if ((pixelByte % 8) == 0)
                     {
        				 imgData.add(pixelsSliceByte);

        				 pixelByte = 0;

        				 pixelsSliceByte = 0;
                     }
    			 }
    		 }
   		 for(int i=0;i<bytes.length;i++)
			 imgData.add(bytes[i]);
    	 }
   	 imageData=new byte[imgData.size()];
     for(int i=0;i<imgData.size();i++)
       	 	imageData[i]=imgData.get(i);
     return imageData;
    }
    
    /**
     * Same 8-dot slicing with no dithering step; w is clamped to 210, so it fits the single width
     * byte and the high byte stays zero.
     */
    public byte[] getImageImpactPrinterForPrinting()
    {
    	if (imageData != null) return imageData;
    	int pixelsSliceHeight = 8;
    	int pixelsSlicesCount = height / pixelsSliceHeight;    
        if (height % pixelsSliceHeight != 0)
            pixelsSlicesCount++;
        
        List<Byte> imgData = new ArrayList<Byte>();
        int w = width;
        if (w > 210) w = 210; //limit width to 210 dots
        byte[] bytes={0x1b, 0x2a,0x00,(byte)w,(byte)0x00};
        
        byte pixelsSliceByte=0;
        int byte_count = 0;
        for (int y = 0; y < pixelsSlicesCount; y++)
   	    {
   		 for(int i=0;i<bytes.length;i++)
   	        {
   	        	imgData.add(bytes[i]);
   	        }
   		 for(int x=0;x<w;x++)
		 {
			 for (int i = 0; i < 8; i++) {
   				int pixelY = y * 8 + i;
                   int rgb = (pixelY < height) ? pixels[PixelIndex(x, pixelY)] : Color.WHITE;
       			int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
       			
	     			 if (pixValue < 127)
	                 {
	
	                     int bit_value = 0x80 >> (byte_count);
	                     pixelsSliceByte |= bit_value;
	                 }
	                 byte_count++;
	
	                 if (byte_count == 8)
	                 {
	                	 imgData.add(pixelsSliceByte);
	                     pixelsSliceByte = 0;
	                     byte_count = 0;
	                 }
			 }
		 }
		 //advance paper after the slice
		 
		 byte[] bytesLF={0x1b, 0x4a,0x10};
		 
		 for(int i=0;i<bytesLF.length;i++)
	        {
	        	imgData.add(bytesLF[i]);
	        }


   	 }
   	 
   	 imageData=new byte[imgData.size()];
     for(int i=0;i<imgData.size();i++)
       		imageData[i]=imgData.get(i);
     return imageData;
    }


    /**
     * Each pass covers two 8-row slices, 16 rows, printed as an even-row band and an odd-row band,
     * with no dithering step; w is clamped to 420 and split low/high in both band headers.
     */
    public byte[] getImageImpactPrinterForPrinting420()
    {
    	if (imageData != null) return imageData;
    	int pixelsSliceHeight = 8;
    	int pixelsSlicesCount = height / pixelsSliceHeight;    
        if (height % pixelsSliceHeight != 0)
            pixelsSlicesCount++;
        
        List<Byte> imgData = new ArrayList<Byte>();
        int w = width;
        if (w > 420) w = 420; //limit width to 420 dots
        
        byte pixelsSliceByte=0;
        int byte_count = 0;
        // each pass covers 16 rows, printed as two interleaved 8-dot bands
        for (int y = 0; y < pixelsSlicesCount; y= y+2)
   	    {
		  // Band with rows 2*i of the pass.
			byte[] bytes={0x1b, 0x2a,0x01,(byte)(w & 0xFF),(byte)(w/256)};
			for(int i=0;i<bytes.length;i++)
   	        {
   	        	imgData.add(bytes[i]);
   	        }
				for(int x=0;x<w;x++)
				 {
				   for (int i = 0; i < 8; i++) 
				   {
					   // y advances by two slices, so y*8 is the pass's first row: y = 2 reads
					   // rows 16, 18 up to 30 here and rows 17 up to 31 in the second band.
					   int pixelY = 2*i + y * 8;
					   int rgb = (pixelY < height) ? pixels[PixelIndex(x, pixelY)] : Color.WHITE;
					   int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
					   if (pixValue < 127)
					   {
						   int bit_value = 0x80 >> (byte_count);
						   pixelsSliceByte |= bit_value;
					   }
					   byte_count++;
			
					   if (byte_count == 8)
					   {
						   imgData.add(pixelsSliceByte);
						   pixelsSliceByte = 0;
						   byte_count = 0;
					   }
				  }		 
				}

				// Band with rows 2*i+1 of the pass.
			byte[] bytes0={0x1b, 0x2a,0x01,(byte)(w & 0xFF),(byte)(w/256)};

			// advance paper by one dot between the two bands
			byte[] bytesLF={0x1b, 0x4a, 0x1};
			// The one-dot feed precedes the odd-row band, and the final feed in bytesLF reuses the
			// array with its third byte set to 0x10.
			for(int i=0;i<bytesLF.length;i++)
				{
					imgData.add(bytesLF[i]);
				}
			
			for(int i=0;i<bytes0.length;i++)
   	        {
   	        	imgData.add(bytes0[i]);
   	        }
				for(int x=0;x<w;x++)
				 {
					for (int i = 0; i < 8; i++) 
					{
					   int pixelY = 2*i + 1 + y * 8;
					   int rgb = (pixelY < height) ? pixels[PixelIndex(x, pixelY)] : Color.WHITE;
						   int pixValue = pixelBrightness(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
						   if (pixValue < 127)
						   {
							   int bit_value = 0x80 >> (byte_count);
							   pixelsSliceByte |= bit_value;
						   }
						   byte_count++;
				
						   if (byte_count == 8)
						   {
							   imgData.add(pixelsSliceByte);
							   pixelsSliceByte = 0;
							   byte_count = 0;
						   }
					  }		 
				}

			// advance paper to the next pass
			bytesLF[2]=0x10;
			for(int i=0;i<bytesLF.length;i++)
				{
					imgData.add(bytesLF[i]);
				}
   	 }
   	 imageData=new byte[imgData.size()];
     for(int i=0;i<imgData.size();i++)
       		imageData[i]=imgData.get(i);
     return imageData;
    }


}
