// Stand-in for TakePhoto (com.jph.takephoto): the limits of a compressed photo.
package com.jph.takephoto.compress;

public class CompressConfig {
    private final int maxSize;
    private final int maxPixel;

    private CompressConfig(Builder builder) {
        maxSize = builder.maxSize;
        maxPixel = builder.maxPixel;
    }

    /** Largest file, in bytes. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Longest side, in pixels. */
    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private int maxSize = 100 * 1024;
        private int maxPixel = 1200;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
