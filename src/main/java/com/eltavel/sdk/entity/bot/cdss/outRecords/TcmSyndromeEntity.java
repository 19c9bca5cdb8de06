/*
 * Holds a name and a code under the JSON keys 名称 and 代码. Lombok skips the accessors written here,
 * so Jackson reads and writes those keys through these methods.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class TcmSyndromeEntity{
    @JsonProperty(value = "名称")
    private String 名称;
    @JsonProperty(value = "代码")
    private String 代码;

    public String get名称() {
        return 名称;
    }

    public String get代码() {
        return 代码;
    }

    /**
     * Annotating the setter as well keeps deserialization bound to the same key as the field.
     */
    @JsonProperty(value = "名称")
    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    @JsonProperty(value = "代码")
    public void set代码(String 代码) {
        this.代码 = 代码;
    }
}
