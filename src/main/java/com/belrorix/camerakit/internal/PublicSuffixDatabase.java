/*
 * Loads the public-suffix rules and their exceptions from the gzipped publicsuffixes.gz resource
 * and finds matching rules with a byte-level binary search. readTheList publishes both byte arrays
 * under the instance lock and then counts down readLatch, so readers can wait on the latch before
 * touching the arrays. WILDCARD_RULE is a one-byte rule and WILDCARD_LABELS a single "*" label;
 * EMPTY_LABELS is a zero-length array.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class PublicSuffixDatabase {

    public static final byte[] WILDCARD_RULE;
    public static final String[] EMPTY_LABELS;
    public static final String[] WILDCARD_LABELS;

    static {
        byte[] wildcardRule = new byte[1];
        wildcardRule[0] = 42;
        WILDCARD_RULE = wildcardRule;
        EMPTY_LABELS = new String[0];
        WILDCARD_LABELS = new String[]{"*"};
    }

    public static final PublicSuffixDatabase INSTANCE = new PublicSuffixDatabase();

    public byte[] publicSuffixes;

    public byte[] publicSuffixExceptions;
    public final AtomicBoolean listLoaded = new AtomicBoolean(false);
    public final CountDownLatch readLatch = new CountDownLatch(1);

    /**
     * Binary search over newline-separated, sorted rules for the rule matching the labels
     * starting at {@code initialLabelIndex}, joined by dots. Returns null when nothing matches.
     */
    public static String binarySearch(byte[] publicSuffixBytes, byte[][] labels, int initialLabelIndex) {
        // low and high bound a byte range of the rule array, not line indices; each probe narrows
        // the range to the bytes before or after the probed line.
        int high = publicSuffixBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the newline preceding the middle entry.
            for (mid = (low + high) / 2; mid > -1 && publicSuffixBytes[mid] != 10; mid--) {}
            // If no newline precedes mid, mid stops at -1 and the probed line starts at byte 0.
            int publicSuffixStart = mid + 1;
            int end = 1;
            int lineEnd;
            // Each rule, the last one included, must end in a newline, since this scan stops only
            // there.
            while (true) {
                lineEnd = publicSuffixStart + end;
                if (publicSuffixBytes[lineEnd] == 10) {
                    break;
                }
                end++;
            }
            int publicSuffixLength = lineEnd - publicSuffixStart;
            int labelIndex = initialLabelIndex;
            boolean wildcard = false;
            int labelPos = 0;
            int publicSuffixPos = 0;
            int compareResult;
            // The labels are compared with the rule byte by byte, and the wildcard flag injects
            // the dot that separates consecutive labels.
            while (true) {
                int labelByte;
                if (wildcard) {
                    labelByte = 46;
                    wildcard = false;
                } else {
                    // The mask compares bytes as unsigned values, consistent with the unsigned
                    // rule byte on the next line.
                    labelByte = labels[labelIndex][labelPos] & 0xff;
                }
                compareResult = labelByte - (publicSuffixBytes[publicSuffixStart + publicSuffixPos] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                publicSuffixPos++;
                labelPos++;
                if (publicSuffixPos == publicSuffixLength) {
                    break;
                }
                if (labels[labelIndex].length != labelPos) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                // Continue with the next label, which must be preceded by a dot in the rule.
                labelIndex++;
                // labelPos -1 is undone by the increment after the dot comparison, so the next
                // label is read from 0.
                labelPos = -1;
                wildcard = true;
            }
            // A positive difference means the domain sorts after this rule, so the search moves
            // past its newline; a negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On a full prefix match, remaining bytes are counted on both sides; later labels
                // add their lengths but not their dots. Labels co, uk against rule co leaves 0
                // rule bytes and 2 label bytes, so the domain sorts after; against co.uk both are
                // 0 and the rule matches.
                int ruleBytesLeft = publicSuffixLength - publicSuffixPos;
                int labelBytesLeft = labels[labelIndex].length - labelPos;
                while (true) {
                    labelIndex++;
                    if (labelIndex >= labels.length) {
                        break;
                    }
                    labelBytesLeft += labels[labelIndex].length;
                }
                // Equal counts mean an exact match and the rule text is returned; more label bytes
                // search after the line; fewer search before mid.
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        return new String(publicSuffixBytes, publicSuffixStart, publicSuffixLength, IoUtils.CHARSET);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null once the range empties without an exact match.
        return null;
    }

    /** Reads the gzipped rule and exception lists, each prefixed by its byte length. */
    public final void readTheList() throws EOFException {
        byte[] worldPublicSuffixExceptions;
        byte[] worldPublicSuffixes;
        InputStream resource = PublicSuffixDatabase.class.getResourceAsStream("publicsuffixes.gz");
        // A missing resource returns early, leaving both arrays unset.
        if (resource == null) {
            return;
        }
        Logger logger = IoLog.logger;
        Timeout timeout = new Timeout();
        InputStreamSource inputSource = new InputStreamSource(resource, timeout);
        GzipSource gzipSource = new GzipSource(inputSource);

        BufferedByteSource source = new BufferedByteSource(gzipSource);
        try {
            // Each list is a 4-byte length read by readInt followed by that many bytes; require(4)
            // makes sure the length is buffered first.
            source.require(4L);
            byte[] publicSuffixBytes = new byte[source.buffer.readInt()];
            source.readFully(publicSuffixBytes);
            worldPublicSuffixes = publicSuffixBytes;
            source.require(4L);
            byte[] publicSuffixExceptionBytes = new byte[source.buffer.readInt()];
            source.readFully(publicSuffixExceptionBytes);
            worldPublicSuffixExceptions = publicSuffixExceptionBytes;
        } finally {
            // The source is closed whether reading finishes or throws; on a throw the fields stay
            // untouched.
            IoUtils.closeQuietly(source);
        }
        // Both arrays are set together under the instance lock, before the latch is released.
        synchronized (this) {
            this.publicSuffixes = worldPublicSuffixes;
            this.publicSuffixExceptions = worldPublicSuffixExceptions;
        }
        this.readLatch.countDown();
    }
}
