/*
 * Wraps a native library that unpacks, edits and repacks a filesystem image through path-based
 * add, modify and remove calls, each reporting success as a boolean. Inode converts eleven int
 * fields to and from a 44-byte little-endian array, the kind of byte array the inodeBytes
 * parameters take. The Java side enforces no order on the native calls.
 */
package com.galtator.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VMKrnFilesystem {

    public static final int ENTRY_NONE = 0;
    public static final int ENTRY_FILE = 1;
    public static final int ENTRY_DIR = 2;

    static {
        // Runs when the class is first used, so a missing library surfaces at that point as
        // UnsatisfiedLinkError.
        System.loadLibrary("vmkrnfs");
    }

    public native boolean init(String filesystemPath, String separator, int pathSeparatorMaxTokens);

    public native boolean unpack();

    public native boolean pack();

    public native boolean addDir(String path, String name, byte[] inodeBytes);

    public native boolean modDir(String path, String name, byte[] inodeBytes);

    public native boolean getInodeByPath(String path, byte[] inodeBytes);

    public native boolean rmDir(String path);

    public native boolean walkDirForInstallPlugin(String path);

    public native boolean addFile(String path, String name, byte[] inodeBytes);

    public native boolean modFile(String path, String name, byte[] inodeBytes);

    public native boolean rmFile(String path);

    public native void close();

    /**
     * decode and toBytes must handle the eleven fields in the same sequence, or a round trip puts
     * values into the wrong fields.
     */
    public static class Inode {

        // 文件模式
        private int mode;
        // 文件所有者
        private int owner;
        // 文件组
        private int group;
        // 硬链接数量
        private int linkCount;
        // 创建时间
        private int createTime;
        // 修改时间
        private int modifyTime;
        // 访问时间
        private int accessTime;
        // 数据大小
        private int dataSize;
        // 数据偏移
        private int dataOffset;
        // 校验
        private int crc32Hash;
        // 扩展属性大小
        private int xattrSize;

        /**
         * Needs at least 44 bytes, which is 11 ints of 4 bytes each. A shorter array throws
         * BufferUnderflowException after the earlier fields are already assigned, and bytes past
         * 44 are ignored.
         */
        public void decode(byte[] inodeBytes) {
            ByteBuffer buf = ByteBuffer.wrap(inodeBytes);
            // 设置为小端序
            buf.order(ByteOrder.LITTLE_ENDIAN);
            // In little-endian order the first bytes 01 00 00 00 give mode 1, not 16777216.
            this.mode = buf.getInt();
            this.owner = buf.getInt();
            this.group = buf.getInt();
            this.linkCount = buf.getInt();
            this.createTime = buf.getInt();
            this.modifyTime = buf.getInt();
            this.accessTime = buf.getInt();
            this.dataSize = buf.getInt();
            this.dataOffset = buf.getInt();
            this.crc32Hash = buf.getInt();
            this.xattrSize = buf.getInt();
        }

        public int getMode() {
            return mode;
        }

        @Override
        public String toString() {
            return "Inode{" +
                    "mode=" + mode +
                    ", owner=" + owner +
                    ", group=" + group +
                    ", linkCount=" + linkCount +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", accessTime=" + accessTime +
                    ", dataSize=" + dataSize +
                    ", dataOffset=" + dataOffset +
                    ", crc32Hash=" + crc32Hash +
                    ", xattrSize=" + xattrSize +
                    '}';
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getAccessTime() {
            return accessTime;
        }

        public int getDataSize() {
            return dataSize;
        }

        public int getGroup() {
            return group;
        }

        public int getXattrSize() {
            return xattrSize;
        }

        public int getOwner() {
            return owner;
        }

        public byte[] toBytes() {
            // The 1024 bytes are only scratch space, and the returned array is sized by what was
            // written.
            ByteBuffer buffer = ByteBuffer.allocate(1024);
            buffer.clear();

            // 将字段按顺序写入ByteBuffer
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(mode);
            buffer.putInt(owner);
            buffer.putInt(group);
            buffer.putInt(linkCount);
            buffer.putInt(createTime);
            buffer.putInt(modifyTime);
            buffer.putInt(accessTime);
            buffer.putInt(dataSize);
            buffer.putInt(dataOffset);
            buffer.putInt(crc32Hash);
            buffer.putInt(xattrSize);

            // 将ByteBuffer的数据复制到byte数组
            buffer.flip();
            // flip has set the limit to 44, the position after eleven putInt calls, so the array
            // matches what decode consumes.
            byte[] inodeBytes = new byte[buffer.limit()];
            buffer.get(inodeBytes);
            return inodeBytes;
        }

        public int getLinkCount() {
            return linkCount;
        }

        public int getCrc32Hash() {
            return crc32Hash;
        }

        public int getDataOffset() {
            return dataOffset;
        }

        public int getModifyTime() {
            return modifyTime;
        }
    }
}
