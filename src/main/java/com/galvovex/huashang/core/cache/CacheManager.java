/*
 * Persists strings and serialized objects, one file per key. get returns one shared instance for
 * each directory path, so the synchronized read and write methods on that instance serialize all
 * access to its files. The put methods print I/O failures and go on, and the getters return null
 * for anything missing or unreadable.
 */
package com.galvovex.huashang.core.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录下的 "CacheManager" 目录里。
 * 字符串按 UTF-8 存，对象按 Java 序列化存。同一目录只有一个实例。
 */
public class CacheManager {

    /**
     * Keyed by absolute directory path, so contexts that resolve to the same cache directory share
     * one instance and its lock.
     */
    private static final Map<String, CacheManager> instances = new HashMap<String, CacheManager>();

    private final File cacheFolder;

    private CacheManager(File cacheFolder) {
        this.cacheFolder = cacheFolder;
    }

    public static synchronized CacheManager get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "CacheManager");
        CacheManager manager = instances.get(dir.getAbsolutePath());
        if (manager == null) {
            manager = new CacheManager(dir);
            instances.put(dir.getAbsolutePath(), manager);
        }
        return manager;
    }

    public void put(String key, String value) {
        try {
            // Overload resolution picks this method for arguments typed String; a String held in a
            // Serializable variable goes to the serializing overload and must be read back with
            // getAsObject.
            write(key, value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object is serialized into memory in full before write runs, so a
            // NotSerializableException, which is an IOException, leaves any existing file
            // untouched.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 没有该 key 时返回 null */
    public String getAsString(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            // UTF-8 is always supported; bytes stored by the serializing put come back here as
            // unreadable text, not as null.
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** 没有该 key 或不是序列化对象时返回 null */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                // Bytes written by put(String, String) lack the serialization stream header, so
                // the constructor above throws and the catch returns null; a class that cannot be
                // found during readObject also ends there.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private File fileOf(String key) {
        // The file name is the decimal hashCode of the key; for example "a" is stored in a file
        // named "97".
        return new File(cacheFolder, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data) throws IOException {
        if (!cacheFolder.exists()) {
            // The directory is created on the first write; if that fails, opening the stream below
            // throws an IOException, which put prints.
            cacheFolder.mkdirs();
        }
        // Opening the stream truncates any existing file, so a put replaces the old value
        // entirely.
        FileOutputStream out = new FileOutputStream(fileOf(key));
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // Copies in 4096-byte chunks until end of stream, so a file of any size is read
                // whole.
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
