/*
 * Models the JSON response listing a patient's unpaid outpatient charges as nested Jackson-bound
 * classes. It holds one patient, a list of visits and an organisation block. Each visit holds
 * recipes, and each recipe holds charge detail lines. Lombok @Data supplies accessors, equals,
 * hashCode and toString for every class. Each @JsonProperty maps a lowercase JSON key onto a
 * capitalised field, so renaming a field changes only the Java accessor names, not the wire
 * format.
 */
package com.eltavel.sdk.model.outpatient.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class GetNoPayFeeOutPatResponse {


    /**
     * Jackson binds the key "patient" by this annotation, not by the field name, while Lombok
     * derives getPatient and setPatient from the field itself.
     */
    @JsonProperty("patient")
    private PatientDTO Patient;
    /**
     * A response without this key leaves the list null rather than empty, so callers iterating
     * visits must check for null.
     */
    @JsonProperty("visitInfo")
    private List<VisitInfoDTO> VisitInfo;
    @JsonProperty("orgInfo")
    private OrgInfoDTO orgInfo;


    @Data
    public static class PatientDTO {

        @JsonProperty("patientId")
        private String PatientId;
        @JsonProperty("patientName")
        private String PatientName;
        @JsonProperty("sexCode")
        private String SexCode;
        @JsonProperty("sexName")
        private String SexName;
        @JsonProperty("age")
        private String Age;
        @JsonProperty("ageM")
        private String AgeM;

    }

    @Data
    public static class VisitInfoDTO {

        /**
         * Recipes are nested per visit, so one visit number can group several recipes, each with
         * its own detail lines.
         */
        @JsonProperty("recipe")
        private List<RecipeDTO> Recipe;
        @JsonProperty("visitType")
        private String VisitType;
        @JsonProperty("visitNo")
        private String VisitNo;

        @Data
        public static class RecipeDTO {

            /**
             * Detail lines belong to this recipe only; totals across a visit must be summed over
             * every recipe's list.
             */
            @JsonProperty("detail")
            private List<DetailDTO> Detail;
            @JsonProperty("recipeNo")
            private String RecipeNo;
            @JsonProperty("recipeTypeCode")
            private String RecipeTypeCode;
            @JsonProperty("recipeTypeName")
            private String RecipeTypeName;
            @JsonProperty("writeRecipeDateTime")
            private String WriteRecipeDateTime;
            @JsonProperty("writeRecipeDeptCode")
            private String WriteRecipeDeptCode;
            @JsonProperty("writeRecipeDeptName")
            private String WriteRecipeDeptName;
            @JsonProperty("writeRecipeDoctorCode")
            private String WriteRecipeDoctorCode;
            @JsonProperty("writeRecipeDoctorName")
            private String WriteRecipeDoctorName;
            @JsonProperty("execDeptCode")
            private String ExecDeptCode; //执行科室代码
            @JsonProperty("execDeptName")
            private String ExecDeptName; //执行科室名称
            @JsonProperty("diseaseCode")
            private String DiseaseCode; //诊断代码
            @JsonProperty("diseaseName")
            private String DiseaseName; //诊断名称

            @Data
            public static class DetailDTO {

                @JsonProperty("detailNo")
                private String DetailNo;
                @JsonProperty("itemSortNo")
                private String ItemSortNo;
                @JsonProperty("itemCode")
                private String ItemCode;
                @JsonProperty("itemName")
                private String ItemName;
                @JsonProperty("insuranceCode")
                private String InsuranceCode;
                @JsonProperty("insuranceName")
                private String InsuranceName;
                @JsonProperty("chargeTypeCode")
                private String ChargeTypeCode;
                @JsonProperty("chargeTypeName")
                private String ChargeTypeName;
                @JsonProperty("specifications")
                private String Specifications;
                /**
                 * Mapped separately from specifications, so both keys are kept side by side and
                 * neither fills the other.
                 */
                @JsonProperty("spec")
                private String Spec;
                /**
                 * Quantities, prices and fees stay strings, so values reach callers exactly as
                 * sent, with no numeric parsing or rounding.
                 */
                @JsonProperty("acount")
                private String Acount;
                @JsonProperty("unit")
                private String Unit;
                @JsonProperty("price")
                private String Price;
                @JsonProperty("totalFee")
                private String TotalFee;
                @JsonProperty("frequency")
                private String Frequency;
                @JsonProperty("way")
                private String Way;
                @JsonProperty("extentNo")
                private String ExtentNo;
            }
        }
    }

    @Data
    public static class OrgInfoDTO {

        @JsonProperty("orgCode")
        private String orgCode;
        @JsonProperty("orgName")
        private String orgName;

        /**
         * Lombok generates no getter when one is declared, so this fixed value is returned and
         * serialised even after a different orgCode is deserialised through the generated setter.
         */
        public String getOrgCode() {
            return "10001";
        }

        /**
         * Same as getOrgCode: the constant replaces whatever orgName was read from the JSON.
         */
        public String getOrgName() {
            return "示例诊疗中心";
        }
    }
}
