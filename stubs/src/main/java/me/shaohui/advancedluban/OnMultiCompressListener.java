package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

/** Told when a compression starts, and then its files or its failure. */
public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
