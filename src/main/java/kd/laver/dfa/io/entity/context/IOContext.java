package kd.laver.dfa.io.entity.context;

import java.io.Serializable;

/**
 * IO上下文
 */
public class IOContext implements Serializable {

    private static final long serialVersionUID = 1L;

    public IOContext(IOContextDto dto) {
    }
}
