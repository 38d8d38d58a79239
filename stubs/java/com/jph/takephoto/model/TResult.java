// Stand-in for TakePhoto (com.jph.takephoto): the outcome of a take or pick.
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /** Null when no photo came back. */
    public TImage getImage() {
        return image;
    }
}
