package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * <pre>
 * Description:
 * 历史保存到Session
 * </pre>
 */
public class HisSessionVO implements Serializable {
}
