/*
 * Transfer object for an IO context exchanged with the open data service, carrying the relate info
 * as a JsonObject. It can be filled through the no-arg constructor and setters, or copied from an
 * IOContext, whose constructor does the reverse conversion.
 */
package kd.laver.dfa.io.entity.context;

import java.io.Serializable;
import java.util.Date;

import kd.laver.dfa.common.entity.json.JsonObject;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.enums.IOType;

/**
 * IO上下文（开放数据服务传输对象）
 */
public class IOContextDto implements Serializable {

    /**
     * Fixed, so Java serialization keeps one id whatever the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private IOType ioType;

    private IOStatus ioStatus;

    /**
     * 关联信息：服务按新增时发送的 JSON 对象收发
     */
    private JsonObject relateInfo;

    private String processedOutput;

    private Date updateTime;

    /**
     * Leaves every field null, so values can be set one by one through the setters.
     */
    public IOContextDto() {
    }

    public IOContextDto(IOContext ioContext) {
        this.id = ioContext.getId();
        this.ioType = ioContext.getIoType();
        this.ioStatus = ioContext.getIoStatus();
        // The stored JSON text is parsed back into an object here, the reverse of the toJSONString
        // call in IOContext.
        this.relateInfo = JsonObject.parse(ioContext.getRelateInfo());
        this.processedOutput = ioContext.getProcessedOutput();
        this.updateTime = ioContext.getUpdateTime();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public IOType getIoType() {
        return ioType;
    }

    public void setIoType(IOType ioType) {
        this.ioType = ioType;
    }

    public IOStatus getIoStatus() {
        return ioStatus;
    }

    public void setIoStatus(IOStatus ioStatus) {
        this.ioStatus = ioStatus;
    }

    public JsonObject getRelateInfo() {
        return relateInfo;
    }

    /**
     * Whatever JsonObject is set here is what IOContext stores as text when built from this
     * object.
     */
    public void setRelateInfo(JsonObject relateInfo) {
        this.relateInfo = relateInfo;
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
