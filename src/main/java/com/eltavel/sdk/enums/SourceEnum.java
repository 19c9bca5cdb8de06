/*
 * Business sources coded "1" to "4": offline, online, and two internet-hospital channels. A lookup
 * maps each code to its Chinese name.
 */
package com.eltavel.sdk.enums;

/**
 * 业务来源枚举
 */
public enum SourceEnum {
    OFFLINE("线下","1"),
    ONLINE("线上","2"),
    IHOS_ONLINE("互医线上","3"),
    NEW_ONLINE("新互医","4");

    private SourceEnum(String name,String value){
        this.name = name;
        this.value = value;
    }

    private  String name;

    private  String value;

    public String getValue(){
        return this.value;
    }

    public String getName(){
        return this.name;
    }

    /**
     * The argument must be non-null because equals is called on it. An unknown code returns an
     * empty string instead of null.
     */
    public static  String getName(String value){

        for (SourceEnum tipo:SourceEnum.values()){
            if(value.equals(tipo.getValue())){
                return tipo.name;
            }
        }
        return  "";
    }

}
