package kd.laver.dfa.business.entity.homepage;

import java.io.Serializable;

/**
 * 选项卡中的卡片
 */
public class TabCard implements Serializable {
}
