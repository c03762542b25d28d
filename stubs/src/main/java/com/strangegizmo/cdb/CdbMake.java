/*
 * Stand-in for the constant-database writer of an outside library that no registry serves.
 * Written for this project from its callers: it writes real constant-database files (a
 * 256-slot header of table positions and sizes, the records, then one open-addressing hash
 * table per slot; all numbers little-endian 32-bit) that Cdb reads.
 */
package com.strangegizmo.cdb;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a constant database: start, add each record, finish.
 */
public class CdbMake {

    /** Size of the header: 256 (position, slot count) pairs. */
    static final int HEADER_SIZE = 256 * 8;

    private File file;

    private OutputStream out;

    /** Position of the next record. */
    private long position;

    /** Hash and position of every record added, in order. */
    private final List<long[]> entries = new ArrayList<>();

    /**
     * Creates the file and leaves room for its header.
     *
     * @param file the file to write
     * @throws IOException if the file cannot be written
     */
    public void start(File file) throws IOException {
        this.file = file;
        this.out = new BufferedOutputStream(new FileOutputStream(file));
        out.write(new byte[HEADER_SIZE]);
        position = HEADER_SIZE;
        entries.clear();
    }

    /**
     * Appends one record; several records may share a key.
     *
     * @param key the key
     * @param data the data
     * @throws IOException if the record cannot be written
     */
    public void add(byte[] key, byte[] data) throws IOException {
        writeInt(out, key.length);
        writeInt(out, data.length);
        out.write(key);
        out.write(data);
        entries.add(new long[] {Cdb.hash(key), position});
        position += 8L + key.length + data.length;
    }

    /**
     * Writes the hash tables and the header, and closes the file.
     *
     * @throws IOException if the file cannot be written
     */
    public void finish() throws IOException {
        long[] tablePositions = new long[256];
        int[] tableSlots = new int[256];
        for (int t = 0; t < 256; t++) {
            List<long[]> inTable = new ArrayList<>();
            for (long[] entry : entries) {
                if ((entry[0] & 0xff) == t) {
                    inTable.add(entry);
                }
            }
            int slots = inTable.size() * 2;
            long[][] table = new long[slots][];
            for (long[] entry : inTable) {
                int slot = (int) ((entry[0] >>> 8) % slots);
                while (table[slot] != null) {
                    slot = (slot + 1) % slots;
                }
                table[slot] = entry;
            }
            tablePositions[t] = position;
            tableSlots[t] = slots;
            for (long[] entry : table) {
                writeInt(out, entry == null ? 0 : entry[0]);
                writeInt(out, entry == null ? 0 : entry[1]);
            }
            position += slots * 8L;
        }
        out.close();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] header = new byte[HEADER_SIZE];
            for (int t = 0; t < 256; t++) {
                putInt(header, t * 8, tablePositions[t]);
                putInt(header, t * 8 + 4, tableSlots[t]);
            }
            raf.write(header);
        }
    }

    private static void writeInt(OutputStream os, long value) throws IOException {
        byte[] b = new byte[4];
        putInt(b, 0, value);
        os.write(b);
    }

    private static void putInt(byte[] b, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            b[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
