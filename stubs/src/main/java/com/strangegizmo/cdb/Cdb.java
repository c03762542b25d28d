/*
 * Stand-in for the constant-database reader of an outside library that no registry serves.
 * Written for this project from its callers: it reads the files that CdbMake writes.
 */
package com.strangegizmo.cdb;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;

/**
 * Reads a constant database. find starts a search for a key and returns its first record;
 * findnext returns the key's next record, in the order they were added, and null after the last.
 */
public class Cdb {

    private RandomAccessFile file;

    private final ByteBuffer buffer;

    /** The key being searched, its table, and the slots probed so far. */
    private byte[] searchKey;
    private long searchHash;
    private int tablePosition;
    private int tableSlots;
    private int slot;
    private int probed;

    /**
     * Opens a database file.
     *
     * @param filepath path of the file
     * @throws IOException if the file cannot be read
     */
    public Cdb(String filepath) throws IOException {
        file = new RandomAccessFile(filepath, "r");
        try {
            buffer = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                    .order(ByteOrder.LITTLE_ENDIAN);
        } catch (IOException e) {
            file.close();
            throw e;
        }
    }

    /** The hash of a key: h = ((h << 5) + h) ^ c from 5381, on 32 bits. */
    static long hash(byte[] key) {
        long h = 5381;
        for (byte b : key) {
            h = (((h << 5) + h) ^ (b & 0xff)) & 0xffffffffL;
        }
        return h;
    }

    /**
     * @param key the key
     * @return the first record of the key, or null
     */
    public synchronized byte[] find(byte[] key) {
        searchKey = null;
        return findnext(key);
    }

    /**
     * @param key the key
     * @return the key's record after the one last returned, or null
     */
    public synchronized byte[] findnext(byte[] key) {
        if (searchKey == null || !Arrays.equals(searchKey, key)) {
            searchKey = key.clone();
            searchHash = hash(key);
            int t = (int) (searchHash & 0xff);
            tablePosition = buffer.getInt(t * 8);
            tableSlots = buffer.getInt(t * 8 + 4);
            slot = tableSlots == 0 ? 0 : (int) ((searchHash >>> 8) % tableSlots);
            probed = 0;
        }
        while (probed < tableSlots) {
            int entry = tablePosition + slot * 8;
            long h = buffer.getInt(entry) & 0xffffffffL;
            int recordPosition = buffer.getInt(entry + 4);
            slot = (slot + 1) % tableSlots;
            probed++;
            if (recordPosition == 0) {
                break;
            }
            if (h == searchHash) {
                int keyLength = buffer.getInt(recordPosition);
                int dataLength = buffer.getInt(recordPosition + 4);
                if (keyLength == key.length && Arrays.equals(read(recordPosition + 8, keyLength), key)) {
                    return read(recordPosition + 8 + keyLength, dataLength);
                }
            }
        }
        probed = tableSlots;
        return null;
    }

    private byte[] read(int position, int length) {
        byte[] b = new byte[length];
        buffer.get(position, b);
        return b;
    }

    /**
     * Closes the file.
     *
     * @throws IOException if closing fails
     */
    public synchronized void close() throws IOException {
        file.close();
    }
}
