/*
 * Server-side form of an IO context, built from an IOContextDto. It keeps the relate info as JSON
 * text, while the transfer object holds it as a JsonObject; IOContextDto's own constructor
 * converts back. After construction only the status, processed output and update time can change.
 */
package kd.laver.dfa.io.entity.context;

import java.io.Serializable;
import java.util.Date;

import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.enums.IOType;

/**
 * IO上下文
 */
public class IOContext implements Serializable {

    /**
     * Fixed, so Java serialization does not derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private IOType ioType;

    private IOStatus ioStatus;

    /**
     * 关联信息（JSON 文本；传输对象中为 JSON 对象）
     */
    private String relateInfo;

    private String processedOutput;

    private Date updateTime;

    /**
     * The dto must not be null, since its getters are called directly.
     */
    public IOContext(IOContextDto dto) {
        this.id = dto.getId();
        this.ioType = dto.getIoType();
        this.ioStatus = dto.getIoStatus();
        // A null JsonObject stays null instead of becoming JSON text.
        this.relateInfo = dto.getRelateInfo() == null ? null : dto.getRelateInfo().toJSONString();
        this.processedOutput = dto.getProcessedOutput();
        this.updateTime = dto.getUpdateTime();
    }

    public Long getId() {
        return id;
    }

    public IOType getIoType() {
        return ioType;
    }

    public IOStatus getIoStatus() {
        return ioStatus;
    }

    /**
     * There are no setters for id, type or relate info, so those keep the values copied from the
     * dto.
     */
    public void setIoStatus(IOStatus ioStatus) {
        this.ioStatus = ioStatus;
    }

    public String getRelateInfo() {
        return relateInfo;
    }

    public String getProcessedOutput() {
        return processedOutput;
    }

    public void setProcessedOutput(String processedOutput) {
        this.processedOutput = processedOutput;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
