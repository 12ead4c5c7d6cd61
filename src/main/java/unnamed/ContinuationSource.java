/*
 * Presents a header block that is split across HTTP/2 frames as one byte stream. readInto hands
 * out bytes of the current frame until its remaining count reaches zero. It then skips that
 * frame's padding and parses the next frame header: a 24-bit length, a type, flags and a 31-bit
 * stream id. The stream ends with -1 once a frame with flag bit 4 is used up, and a next frame
 * that is not type 9 or that carries a different stream id is rejected. The header fields are the
 * state shared between calls, and close leaves the underlying input open.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {
    public int length;
    public int flags;
    public int streamId;
    /**
     * Payload bytes of the current frame not yet handed out; zero means the next call must parse a
     * new frame header.
     */
    public int remaining;

    /** The total padding bytes for the current header, if present. */
    public int padding;
    public final BufferedInput source;

    public ContinuationSource(BufferedInput source) {
        this.source = source;
    }

    @Override
    public final TimeLimit timeLimit() {
        return this.source.timeLimit();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long readInto(long byteCount, DataBuffer sink) {
        try {
            int previousStreamId;
            int currentStreamId;
            // reads the next continuation frame header whenever the current frame is used up
            do {
                if (remaining != 0) {
                    // Reads at most byteCount bytes, and never more than remains in the current frame.
                    long read = source.readInto(Math.min(byteCount, remaining), sink);
                    // -1 means the underlying input ended mid-frame; remaining is left unchanged.
                    if (read == -1L) return -1L;

                    remaining -= (int) read;
                    return read;
                }
                // Padding of the finished frame is skipped before the next header and then reset,
                // so it is skipped only once.
                source.skip(padding);
                padding = 0;
                // Flag bit 4 marks the last frame of the block, so the stream ends here instead of
                // reading another header.
                if ((flags & 4) != 0) return -1L;
                previousStreamId = streamId;

                length = remaining = ByteReads.readInt24(source);
                int type = source.readByte() & 0xff;
                flags = source.readByte() & 0xff;
                Logger logger = FrameReader.logger;
                if (logger.isLoggable(Level.FINE)) {
                    ByteSequence preface = FrameLogging.prefaceBytes;
                    logger.fine(FrameLogging.formatFrame(true, streamId, length, type, flags));
                }
                // The top bit is masked off, leaving a 31-bit stream id.
                currentStreamId = streamId = source.readInt() & 0x7fffffff;
                if (type != 9) throw new IOException(type + " != TYPE_CONTINUATION");
            } while (currentStreamId == previousStreamId);
            // Reached only when the new frame's stream id differs from the previous one.
            Failures.raise("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through this generic throw, so the
            // method needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T) cause;
    }
}
