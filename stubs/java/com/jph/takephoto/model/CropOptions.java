// Stand-in for TakePhoto (com.jph.takephoto): crop settings (callers build them and pass them nowhere, so nothing crops).
package com.jph.takephoto.model;

public class CropOptions {
    private final int outputX;
    private final boolean withOwnCrop;

    private CropOptions(Builder builder) {
        outputX = builder.outputX;
        withOwnCrop = builder.withOwnCrop;
    }

    public static class Builder {
        private int outputX;
        private boolean withOwnCrop;

        public Builder setOutputX(int outputX) {
            this.outputX = outputX;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            this.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return new CropOptions(this);
        }
    }
}
