/*
 * Reads one fixed-size chunk of an OTA file from disk per call and frames it for sending.
 * readFileChunk works only on the part of the file after an initial offset, seeks to the requested
 * chunk and returns a FileChunk holding its bytes. buildChunkOtaData prefixes those bytes with a
 * 6-byte little-endian header of offset and size. buildL2CapFilePayload slices them into pieces no
 * larger than a given transmit size.
 */
package co.rallaro.sdk.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import timber.log.Timber;

public class BleOtaFileSplitter {

    static class FileChunk {

        /**
         * Returned on read failure. Its OTA data is only a 6-byte header with offset 0 and size 0.
         */
        final static FileChunk EMPTY = new FileChunk(0, 0,0, 0, new byte[0]);

        final int chunkNumber;
        final int thisChunkSize;
        private final int fullChunkSize;
        final int totalChunks;
        final byte[] chunkDataBytes;

        byte[] buildChunkOtaData() {
            // The offset counts from the initial offset, not from the file start. For example,
            // chunk 2 of size 256 gives offset 512.
            return buildChunkOtaData(chunkNumber * fullChunkSize);
        }

        byte[] buildChunkOtaData(int indexOffset) {
            // data offset index : 4 bytes - UInt32
            ByteBuffer indexBuffer = ByteBuffer.allocate(4 + 2);

            indexBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // index
            indexBuffer.putInt(indexOffset);

            // chunk size
            indexBuffer.putChar((char) thisChunkSize);

            ByteBuffer chunkBuffer = ByteBuffer.allocate(indexBuffer.array().length + chunkDataBytes.length);
            chunkBuffer.put(indexBuffer.array());
            chunkBuffer.put(chunkDataBytes);

            return chunkBuffer.array();
        }

        /**
         * Returns the slice starting at offset, capped at maxTransmitSize. For example, with
         * dataSize 132, offset 128 and max 64, the remaining 4 bytes are returned. An offset past
         * dataSize gives a negative amount, which makes copyOfRange throw.
         */
        byte[] buildL2CapFilePayload(int offset, int maxTransmitSize, int dataSize) {
            int remainingData = dataSize - offset;
            int amountToAllocate;
            if (maxTransmitSize > remainingData) {
                // If the remaining amount of data is less than the maxTransmitSize, that is
                // how much data we get to allocate
                amountToAllocate = remainingData;
                Timber.d("buildL2CapFilePayload remaining amount of data is less than maxTransmitSize, allocating=" + amountToAllocate);
            } else {
                amountToAllocate = maxTransmitSize;
            }

            byte[] payload =  Arrays.copyOfRange( chunkDataBytes, offset, offset+amountToAllocate);
            ByteBuffer chunkBuffer = ByteBuffer.allocate(amountToAllocate);
            chunkBuffer.put( payload );
            return chunkBuffer.array();
        }

        int getOtaOffset() {
            return ByteBuffer.wrap(buildChunkOtaData(), 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        }

        int getOtaSize() {
            // getShort is signed, so sizes of 32768 or more read back negative.
            return ByteBuffer.wrap(buildChunkOtaData(), 4, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        }

        FileChunk(int chunkNumber, int thisChunkSize, int fullChunkSize, int totalChunks, byte[] chunkDataBytes) {
            this.chunkNumber = chunkNumber;
            this.thisChunkSize = thisChunkSize;
            this.fullChunkSize = fullChunkSize;
            this.totalChunks = totalChunks;
            this.chunkDataBytes = chunkDataBytes;
        }

        @Override public String toString() {
            byte[] chunkOtaData = buildChunkOtaData();
            return "FileChunk{" +
                    "chunkNumber=" + chunkNumber +
                    ", chunkSize=" + thisChunkSize +
                    ", totalChunks=" + totalChunks +
                    ", chunkWriteData= (" + chunkOtaData.length + " bytes) " + Arrays.toString(chunkOtaData) +
                    '}';
        }
    }

    /**
     *
     * @param file the file to open to read the chunk
     * @param chunkNumber the chunk number to retrieve
     * @param chunkSize the chunk size
     * @param initialOffset any initial file offset, 0 indicates no skipped bytes
     * @return the found chunk @see {@link FileChunk}
     */
    static FileChunk readFileChunk(File file, int chunkNumber, int chunkSize, long initialOffset) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            if (initialOffset > file.length()) {
                throw new IllegalArgumentException("Invalid initial offset. It is larger than the file length.");
            }

            long bytesToRead = file.length() - initialOffset;
            // For example, a 1000-byte file with offset 100 and chunk size 256 leaves 900 bytes,
            // so 900/256 = 3.52 rounds up to 4 chunks. An offset equal to the file length leaves 0
            // chunks, so every request is rejected.
            int totalChunks = (int) Math.ceil((double) bytesToRead / chunkSize);
            if (chunkNumber >= totalChunks) {
                throw new IllegalArgumentException("Invalid requested chunk "+chunkNumber+". For chunkSize " + chunkSize + " and offset "+ initialOffset +" there are only " + totalChunks+" chunks");
            }

            byte[] chunkBytes = new byte[chunkSize];

            // Chunk 3 in that example starts at 100 + 768 = 868.
            inputStream.getChannel().position(initialOffset + chunkNumber * chunkSize);
            int bytesRead = inputStream.read(chunkBytes, 0, chunkSize);

            // A short read, as for the 132-byte last chunk above, is trimmed so the chunk carries
            // no zero padding.
            if (bytesRead == chunkSize) {
                return new FileChunk(chunkNumber, bytesRead, chunkSize, totalChunks, chunkBytes);
            } else {
                byte[] partialArray = Arrays.copyOf(chunkBytes, bytesRead);
                return new FileChunk(chunkNumber, bytesRead, chunkSize, totalChunks, partialArray);
            }
        } catch (IOException e) {
            Timber.e(e, "Error reading file for OTA update [%s]", file);
            return FileChunk.EMPTY;
        }

    }
}
