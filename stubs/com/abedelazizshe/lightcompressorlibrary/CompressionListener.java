// Stand-in for LightCompressor: CompressionListener; not the real library.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart();

    void onSuccess();

    void onFailure(String failureMessage);

    /** percent runs from 0 to 100. */
    void onProgress(float percent);

    void onCancelled();
}
