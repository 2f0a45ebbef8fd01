package kd.laver.dfa.business.entity.homepage;

import java.io.Serializable;

/**
 * 扫描项
 */
public class ScanItem implements Serializable {
}
