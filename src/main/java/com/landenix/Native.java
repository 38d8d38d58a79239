/*
 * Loads the mwReader native library, trying in turn an explicit boot path, the system library
 * path, and finally a copy taken from the classpath. For the classpath route it builds a resource
 * path from com/landenix/ and a platform prefix. A file URL is used in place; anything else is
 * copied into a temporary file whose name starts with "jna". Temporary copies are deleted right
 * after loading, and if the OS refuses, a sibling marker ending in ".x" lets removeTemporaryFiles
 * finish the job at the start of the next load. All behaviour is steered by jna.* system
 * properties read on every call.
 */
package com.landenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * 加载mwReader本地库，必要时从classpath资源解压到临时文件
 */
public final class Native {
	/**
	 * Prefix of every extracted temporary file. isUnpacked and the marker cleanup both rely on it,
	 * so changing it would leave files from earlier runs behind.
	 */
	static final String JNA_TMPLIB_PREFIX = "jna";   
	/**
	 * Resource root for the classpath copy; the platform prefix and the mapped library name are
	 * appended after it.
	 */
	static final String MW_PACKET="com/landenix/";//只要加载的dll文件target的包路径不要变
	static final String MW_LIB_NAME = "mwReader";
    /**
     * S返回当前平台的前缀重建字符串
     */
    public static String getNativeLibraryResourcePrefix() {
    	// os.arch and os.name are read on each call, so the prefix always follows the running JVM.
    	return getNativeLibraryResourcePrefix(Platform.getOSType(),
                System.getProperty("os.arch"),
                System.getProperty("os.name"));
    }
    /**返回本地库文件的前缀字符串
     * 
     * @param osType One of the supported OS types ({@link Platform#WINDOWS
     *               Platform.WINDOWS}, etc)
     * @param arch One of the architectures known to JNA (generally the value of the 
     *             "os.arch" property)
     * @param name One of the OS names known to JNA (generally the value of the
     *             "os.name" property).
     */
    public static String getNativeLibraryResourcePrefix(int osType, String arch, String name) {
        return Platform.getNativeLibraryResourcePrefix(osType, arch, name);
    }
	/**加载本机库，依次尝试:
     * <ol>
     * <li><em>jna.nounpack</em> != true: 先清理上次未能删除的临时文件</li>
     * <li><em>jna.boot.library.path</em>: <code>${jna.boot.library.path}/${jna.boot.library.name}</code></li>
     * <li><em>jna.nosys</em> == false: <code>System.loadLibrary</code></li>
     * <li><em>jna.noclasspath</em> == true: throw UnsatisfiedLinkError</li>
     * <li>从classpath资源 com/landenix/{platform} 解压加载</li>
     * </ol>
     */
    public static void loadNativeDispatchLibrary() {
        // Cleanup of earlier runs happens first. An IOException there only prints a warning, so it
        // never prevents loading.
        if (!Boolean.getBoolean("jna.nounpack")) {
            try {
                removeTemporaryFiles();
            }
            catch(IOException e) {
                System.err.println("JNA Warning: IOException removing temporary files: " + e.getMessage());
            }
        }
        // jna.boot.library.name overrides the base name; otherwise it is "mwReader".
        String libName = System.getProperty("jna.boot.library.name", MW_LIB_NAME);
        String bootPath = System.getProperty("jna.boot.library.path");
        if (bootPath != null) {
            // bootPath may list several directories separated by File.pathSeparator. Each is tried
            // in order, and the first file that loads ends the method.
            StringTokenizer dirs = new StringTokenizer(bootPath, File.pathSeparator);
            while (dirs.hasMoreTokens()) {
                String dir = dirs.nextToken();
                // mapLibraryName adds the platform's decoration, for example "libmwReader.so" on
                // Linux or "mwReader.dll" on Windows.
                File lib = new File(new File(dir), System.mapLibraryName(libName));
                String path = lib.getAbsolutePath();
                if (lib.exists()) {
                    try {
                        // A file that exists but fails to load is skipped silently, so the next
                        // directory or the next strategy still gets a chance.
                        System.load(path);
                        return;
                    }
                    catch(UnsatisfiedLinkError e) {}
                }
                // On macOS the other native suffix is tried as well, by replacing the last
                // occurrence of the current one: "/opt/libmwReader.dylib" becomes
                // "/opt/libmwReader.jnilib", and the reverse.
                if (Platform.isMac()) {
                    String orig;
                    String ext;
                    if (path.endsWith("dylib")) {
                        orig = "dylib"; ext = "jnilib";
                    }
                    else {
                        orig = "jnilib"; ext = "dylib";
                    }
                    String jnilib = path.substring(0, path.lastIndexOf(orig)) + ext;
                    File file = new File(jnilib);
                    if (file.exists()) {
                        try {
                            System.load(jnilib);
                            return;
                        }
                        catch(UnsatisfiedLinkError e) {
                            System.err.println("File found at " + jnilib + " but not loadable: " + e.getMessage());
                        }
                    }
                }
            }
        }
        if (!Boolean.getBoolean("jna.nosys")) {
            try {
                // Searches java.library.path; a failure falls through silently to the classpath
                // route.
                System.loadLibrary(libName);
                return;
            }
            catch(UnsatisfiedLinkError e) {}
        }
        // When jna.noclasspath is true the search stops here and the classpath is never consulted.
        if (Boolean.getBoolean("jna.noclasspath")) {
            throw new UnsatisfiedLinkError("Unable to locate JNA native support library");
        }
        loadNativeDispatchLibraryFromClasspath();
    }
    
    private static void loadNativeDispatchLibraryFromClasspath() {
    	try{    		    		
        	// Uses this class's own loader, not the thread context loader used by the one-argument
        	// overload. The library must therefore sit beside these classes, for example at
        	// com/landenix/<prefix>/libmwReader.so.
        	File lib = extractFromResourcePath(MW_LIB_NAME,MW_PACKET+getNativeLibraryResourcePrefix(),Native.class.getClassLoader());           	
        	
			// lib is null only when jna.nounpack is true and the resource is not a plain file.
			if (lib == null) {
			    throw new UnsatisfiedLinkError("Could not find M&W native support");
			}			
			System.load(lib.getAbsolutePath());
			
            // Only temporary copies are deleted. A library used straight from a file URL keeps its
            // real name, which does not start with "jna", so it is left alone.
            if (isUnpacked(lib)) {
                // application is done with native code, you may delete the
                // unpacked native lib now
                deleteLibrary(lib);
            }
			
		} catch (IOException e) {
	        // we need to convert to an UnsatisfiedLinkError to keep the API the same
	        throw new UnsatisfiedLinkError(e.getMessage());
		}        
    }
    /**
     * True for names like "jna12345.dll" produced by createTempFile, and false for
     * "libmwReader.so".
     */
    static boolean isUnpacked(File f) {
        return f.getName().startsWith(JNA_TMPLIB_PREFIX);
    }
    /**
     * Returns false and leaves a marker when delete fails, for example while the OS still holds
     * the file.
     */
    static boolean deleteLibrary(File lib) {
        if (lib.delete()) {
            return true;
        }
        // defer removal to next VM run
        markTemporaryFile(lib);

        return false;
    }

    static File extractFromResourcePath(String libname) throws IOException {
        return extractFromResourcePath(libname,
                getNativeLibraryResourcePrefix(),
                Thread.currentThread().getContextClassLoader());
    }
    /**
     * 通过classpath加载资源，
     * 便于M&W的dll文件单独打包成JAR包
     * @param libname:dll文件的名字
     * @param prefix:dll存在target包的路径/主class包的路径
     * @param loader:用于查找资源的类加载器
     * @return 本地库文件，jna.nounpack为true且资源不是文件时返回null
     * @throws IOException
     */
    static File extractFromResourcePath(String libname, String prefix, ClassLoader loader)
    	throws IOException {
        String libraryName = System.mapLibraryName(libname);
        String path = prefix + "/" + libraryName;        
        URL url = loader.getResource(path);
        // If the exact name is missing on macOS, the resource is looked up again with the other
        // suffix.
        if (url == null && Platform.isMac()) {
            if (path.endsWith(".jnilib")) {
                path = path.substring(0, path.lastIndexOf(".jnilib")) + ".dylib";
            }
            else if (path.endsWith(".dylib")) {
                path = path.substring(0, path.lastIndexOf(".dylib")) + ".jnilib";
            }
            url = loader.getResource(path);
        }
        if (url == null) {
            String msg = "JNA native support (" + path + ") not found in resource path ("
                + System.getProperty("java.class.path") + ")";
            throw new IOException(msg);
        }

        File lib = null;
        // If it's a file already, no need to extract it
        if (url.getProtocol().toLowerCase().equals("file")) {
            try {
                lib = new File(new URI(url.toString()));
            }
            catch(URISyntaxException e) {
                lib = new File(url.getPath());
            }
            // Check for non-encoded URI
            if (!lib.exists()) {
                throw new IOException("File URL " + url + " could not be properly decoded");
            }
        }
        // Else, extract it from the jar
        else if (!Boolean.getBoolean("jna.nounpack")) {
            // The copy is made only when jna.nounpack is not set; otherwise lib stays null and is
            // returned as null.
            InputStream is = loader.getResourceAsStream(path);
            if (is == null) {
                throw new IOException("Can't obtain InputStream for " + path);
            }
            FileOutputStream fos = null;
            try {
                File dir = getTempDir();
                // A null suffix makes createTempFile use ".tmp", while Windows gets ".dll".
                // deleteOnExit is a second chance in case the immediate delete fails.
                lib = File.createTempFile("jna", Platform.isWindows()?".dll":null, dir);
                lib.deleteOnExit();
                fos = new FileOutputStream(lib);
                int count;
                byte[] buf = new byte[1024];
                // Copies in 1024-byte chunks until read reports end of stream with -1.
                while ((count = is.read(buf, 0, buf.length)) > 0) {
                    fos.write(buf, 0, count);
                }
            }
            catch(IOException e) {
                throw new IOException("Failed to create temporary file for "
                                      + libname + " library: " + e.getMessage());
            }
            finally {
                // Both streams are closed even when the copy fails. Close errors are ignored so
                // they cannot replace the original exception.
                try { is.close(); } catch(IOException e) { }
                if (fos != null) {
                    try { fos.close(); } catch(IOException e) { }
                }
            }
        }
        
        return lib;
    }

    static void markTemporaryFile(File file) {
        // If can't delete immediately, mark it as temporary
        // Create a marker indicating we tried to delete the
        // file, but were unsuccessful.
        File marker = new File(file.getParentFile(), file.getName() + ".x");
        try { marker.createNewFile(); }
        catch(IOException e) {
            e.printStackTrace();
        }
    }

    static File getTempDir() throws IOException {
        File jnatmp;
        // jna.tmpdir is used as given; only the default location has a fallback.
        String prop = System.getProperty("jna.tmpdir");
        if (prop != null) {
            jnatmp = new File(prop);
            jnatmp.mkdirs();
        }
        else {
            File tmp = new File(System.getProperty("java.io.tmpdir"));
            // The default is a per-user directory "jna-<user.name>" under java.io.tmpdir. If it
            // cannot be created or written, java.io.tmpdir itself is used instead.
            jnatmp = new File(tmp, "jna-" + System.getProperty("user.name"));
            jnatmp.mkdirs();
            if (!jnatmp.exists() || !jnatmp.canWrite()) {
                jnatmp = tmp;
            }
        }
        // Both branches end with the same checks, so a jna.tmpdir that cannot be created or
        // written raises IOException rather than falling back.
        if (!jnatmp.exists()) {
            throw new IOException("JNA temporary directory '" + jnatmp + "' does not exist");
        }
        if (!jnatmp.canWrite()) {
            throw new IOException("JNA temporary directory '" + jnatmp + "' is not writable");
        }
        return jnatmp;
    }

    static void removeTemporaryFiles() throws IOException {
        File dir = getTempDir();
        // Matches only markers this class writes, which have the "jna" prefix and the ".x" suffix.
        File[] files = dir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String filename) {
                return filename.endsWith(".x") && filename.startsWith(JNA_TMPLIB_PREFIX);
            }
        });
        // listFiles returns null when the directory cannot be listed, hence the null guard in the
        // loop condition.
        for (int i=0;files != null && i < files.length;i++) {
            File marker = files[i];
            String name = marker.getName();
            // Remove the marker only once the target file is gone; otherwise
            // keep it so the deletion is retried next time around
            name = name.substring(0, name.length()-2);
            File target = new File(marker.getParentFile(), name);
            if (!target.exists() || target.delete()) {
                marker.delete();
            }
        }
    }
}
