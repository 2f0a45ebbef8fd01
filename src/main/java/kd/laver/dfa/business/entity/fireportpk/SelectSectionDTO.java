/*
 * Holds named sections read from JSON, each with a list of catalogue entries and a list of page
 * entries. @JsonProperty maps the Chinese JSON keys onto these fields.
 */
package kd.laver.dfa.business.entity.fireportpk;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelectSectionDTO {

    Map<String, SectionDTO> sectionMap;

    public static class SectionDTO {

        @JsonProperty("目录")
        List<String> catalog;

        @JsonProperty("页码")
        List<String> page;

        public List<String> getCatalog() {
            return catalog;
        }

        public void setCatalog(List<String> catalog) {
            this.catalog = catalog;
        }

        public List<String> getPage() {
            return page;
        }

        public void setPage(List<String> page) {
            this.page = page;
        }
    }

    public Map<String, SectionDTO> getSectionMap() {
        return sectionMap;
    }

    public void setSectionMap(Map<String, SectionDTO> sectionMap) {
        this.sectionMap = sectionMap;
    }

    /**
     * Flattens every section's catalogue list into one list, following the map's iteration order.
     * It requires the map and every section's catalog to be non-null.
     */
    public List<String> getAllCatalog() {
        return sectionMap.values().stream().flatMap(i -> i.getCatalog().stream()).collect(Collectors.toList());
    }
}
