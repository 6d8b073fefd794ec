package com.galtator.sdk.interfaces;

import java.io.IOException;

/**
 * Only the bytes from offset up to offset + length in the buffer passed to onWriteBuffer are audio
 * data. Other bytes in the array are not part of the write.
 */
public interface AudioStreamProxy {
    /**
     * 当Audio设备连接时，会调用此方法。
     * 
     * @param sampleRate       音频采样率。
     * @param channels         音频通道数。
     * @param format           音频格式。
     * @param bytesPerFrame    每帧的字节数。
     * @param latencyFrames    音频延迟帧数。
     * @param outputBufferSize 音频输出缓冲区大小。
     * @throws IOException 如果在连接过程中发生输入/输出错误。
     */
    void onAudioConnect(
        int sampleRate,
        int channels,
        int format,
        int bytesPerFrame,
        int latencyFrames,
        int outputBufferSize) throws IOException;

    /**
     * 处理音频缓冲区数据的回调方法。
     * 
     * @param buffer  音频数据的字节数组
     * @param offset  音频数据在缓冲区中的起始位置
     * @param length  音频数据的长度
     * @return        操作结果或状态码
     */
    int onWriteBuffer(byte[] buffer, int offset, int length);
}
