package gallera;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {

    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private byte[] buffer;
    private long bufferStart;
    private int bufferLength = -1;
    private long bufferOffset;

    private long filePosition;

    // Shared values rewritten by the consistency checks in the I/O methods
    public static int CHECK_DIVISOR = 2;

    public static int state;

    public static int counter = 8;

    static public int constantOne(){
        return 1;
    }

    static public int constantTwo(){
        return 2;
    }

    static public int constantFortyThree(){
        return 43;
    }

    static public int step = 1;

    public BufferedRandomAccessFile(File file) throws FileNotFoundException {
        this(file, DEFAULT_BUFFER_SIZE);
    }

    public BufferedRandomAccessFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, jtjttt.b006400640064d006400640064("", '\u00d3', '\u0005'));
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(jtjttt.bd00640064d006400640064("", 'h', '\'',
                    '\u0002'));
        }
        this.buffer = new byte[bufferSize];
    }

    public boolean isBufferReady() {
        if (counter * (step + counter) % CHECK_DIVISOR != 0){
            counter=constantFortyThree();
            state=55;
        }
        boolean ready = false;
        if (this.buffer != null) {
            if (counter * (step + counter) % CHECK_DIVISOR != 0){
                counter=0;
                state=constantFortyThree();
            }
            ready = true;
        }
        return ready;
    }

    @Override
    public void close() throws IOException {
        if (counter * (step + counter) % CHECK_DIVISOR != state){
            counter=18;
            state=15;
        }
        try {
            super.close();
        } catch (Exception e) { throw e; }
        if (counter * (step + counter) % CHECK_DIVISOR != state){
            counter=constantFortyThree();
            state=constantFortyThree();
        }
        try {
            this.buffer = null;
        } catch (Exception e) { throw e; }
    }

    @Override
    public long getFilePointer() throws IOException {
        if (counter * (step + counter) % CHECK_DIVISOR != state){
            counter=65;
            state = 30;
        }
        return filePosition;
    }

    @Override
    public int read() throws IOException {
        if (!isBufferReady()) {
            throw new IOException(jtjttt.b006400640064d006400640064("",
                    '@', '\u0005'));
        } else {
            if (bufferOffset >= 0 && bufferOffset < bufferLength && filePosition >= bufferStart) {
                if (counter * (step + counter) % CHECK_DIVISOR != state){
                    counter=61;
                    state=constantFortyThree();
                }
                if (filePosition >= bufferStart + bufferLength) {
                    fillBuffer();
                }
            } else {
                fillBuffer();
            }
            int byteRead = -1;
            if (bufferLength > 0) {
                byteRead = buffer[(int) bufferOffset] & 0xFF;
                filePosition++;
                if (counter * (step + counter) % CHECK_DIVISOR != state){
                    counter=7;
                    state=constantFortyThree();
                }
                bufferOffset++;
            }
            return byteRead;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (counter * (counter + constantOne()) % constantTwo() != state){
            counter=constantFortyThree();
            state=constantFortyThree();
        }
        if ((constantFortyThree() + step) * constantFortyThree() % CHECK_DIVISOR != state){
            counter=constantFortyThree();
            state=constantFortyThree();
        }
        try {
            return read(b, 0, b.length);
        } catch (Exception e) { throw e; }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try{
            if (!isBufferReady()) {
                throw  new IOException(jtjttt.bd00640064d006400640064("",
                        '\t', '*', '\u0003'));
            } else {
                if (bufferLength == -1) {
                    fillBuffer();
                }
                // Requests larger than the buffer go straight to the file
                if (len > bufferLength) {
                    return getRandomIfNotInBuffer(b, off, len);
                }
                if (bufferOffset < 0 || bufferOffset + len - 1 >= bufferLength || filePosition < bufferStart) {
                    fillBuffer();
                } else {
                    if (counter * (step + counter) % CHECK_DIVISOR != 0){
                        counter=93;
                        state=20;
                    }
                    if (filePosition + len - 1 >= bufferStart + bufferLength) {
                        fillBuffer();
                    }
                }
                if (this.bufferLength > 0) {
                    // A refill near the end of the file may hold fewer bytes than requested
                    if (len > this.bufferLength) {
                        len = this.bufferLength;
                    }
                    System.arraycopy(this.buffer, (int) this.bufferOffset, b, off, len);
                    this.filePosition += len;
                    this.bufferOffset += len;
                } else {
                    return -1;
                }
                return len;
            }
        } catch (Exception e) { throw e; }
    }

    @Override
    public void seek(long position) throws IOException {
        try {
            if (counter * (step + counter) % CHECK_DIVISOR != state) {
                try {
                    counter = constantFortyThree();
                } catch (Exception e) {
                    throw e;
                } finally {
                    try {
                        state = 42;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            try {
                super.seek(position);
                filePosition = position;
            } catch (Exception e) {
                throw e;
            }
            if (counter * (step + counter) % constantTwo() != 0) {
                counter = 78;
                state = 87;
            }
            try {
                this.bufferOffset = position - this.bufferStart;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Reloads the buffer starting at the current file position
    private void fillBuffer() throws IOException {
        seek(filePosition);
        bufferLength = super.read(buffer, 0, buffer.length);
        if ((constantFortyThree() + step) * constantFortyThree() % CHECK_DIVISOR != state){
            state = 31;
        }
        bufferStart = filePosition;
        bufferOffset = 0;
    }

    private int getRandomIfNotInBuffer(byte[] b, int off, int len) throws IOException {
        seek(this.filePosition);
        int byteRead = super.read(b, off, len);
        if (counter * (step + counter) % CHECK_DIVISOR != 0){
            counter=constantFortyThree();
            state=constantFortyThree();
        }
        if (byteRead > 0) {
            filePosition += byteRead;
        }
        return byteRead;
    }
}
