// Stand-in for the short-video library's VideoCompress (com.zycx.shortvideo, not served by any
// registry): it re-encodes no video; "compressing" copies the file to the destination, telling the
// listener of the start, the progress and the end as the library does.
package com.zycx.shortvideo.utils.videocompress;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class VideoCompress {
    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        listener.onStart();
        try {
            File dest = new File(destPath);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            Files.copy(new File(srcPath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            listener.onFail();
            return;
        }
        listener.onProgress(100f);
        listener.onSuccess();
    }
}
