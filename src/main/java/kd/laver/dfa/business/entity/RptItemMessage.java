/*
 * A chat Message that also carries two lists of report item data types as CodeName pairs: the ones
 * already selected and the ones still optional. Unknown JSON properties are ignored on read, so
 * incoming payloads with extra fields still deserialize.
 */
package kd.laver.dfa.business.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import kd.laver.dfa.common.chat.message.Message;
import kd.laver.dfa.common.entity.CodeName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RptItemMessage extends Message {

    private List<CodeName> selectedItemDataTypeList;

    private List<CodeName> optionalItemDataTypeList;

    public List<CodeName> getSelectedItemDataTypeList() {
        return selectedItemDataTypeList;
    }

    public void setSelectedItemDataTypeList(List<CodeName> selectedItemDataTypeList) {
        this.selectedItemDataTypeList = selectedItemDataTypeList;
    }

    public List<CodeName> getOptionalItemDataTypeList() {
        return optionalItemDataTypeList;
    }

    public void setOptionalItemDataTypeList(List<CodeName> optionalItemDataTypeList) {
        this.optionalItemDataTypeList = optionalItemDataTypeList;
    }
}
