package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** Takes a file's exclusive lock, waiting for it. */
public abstract class FileLocks {
    public static FileLock lock(FileChannel channel) throws IOException {
        return channel.lock();
    }
}
