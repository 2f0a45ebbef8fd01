/*
 * Bundles a file's name, type and content stream. Unlike the other models it is not Serializable,
 * since it holds an InputStream. It never opens or closes that stream itself, so the consumer of
 * the stream is left to close it.
 */
package kd.laver.dfa.common.files.model;

import java.io.InputStream;

import kd.laver.dfa.common.files.enums.FileType;

/**
 * 文件信息
 */
public class FileInfo {

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件类型
     */
    private FileType fileType;

    /**
     * 文件内容
     */
    private InputStream inputStream;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
