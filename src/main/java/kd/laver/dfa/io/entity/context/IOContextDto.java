package kd.laver.dfa.io.entity.context;

import java.io.Serializable;

/**
 * IO上下文（开放数据服务传输对象）
 */
public class IOContextDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
