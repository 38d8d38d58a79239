// Stand-in for TakePhoto (com.jph.takephoto): takes a photo with the camera or picks one from the gallery and hands its path back.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Also writes a copy of each photo within config's limits; showCompressDialog is not honoured. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Opens the camera app; the photo is written to outPutUri (a file: Uri). */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
