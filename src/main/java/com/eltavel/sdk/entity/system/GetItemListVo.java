/*
 * Groups five lists in one object: visit types with fees, the two centralized drug lists, general
 * drug info and treatment items. Each list is stored and returned by reference, and Lombok's
 * equals and hashCode walk every list element by element, so the result depends on element order
 * and on each element's own equals.
 */
package com.eltavel.sdk.entity.system;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class GetItemListVo {
    /**
     * 挂号费实体类集合
     */
    private List<OutpatientVisitTypeVo> outpatientVisitTypeVoList;

    /**
     * 集采药品实体类
     */
    private List<CentralizedMiningDrugVo> centralizedMiningDrugVoList;

    /**
     * 三大统筹药品实体类
     */
    private List<CentralizedMiningThreeInDrugVo> centralizedMiningThreeInDrugVoList;

    /**
     * 医药机构药品实体类
     */
    private List<DrugInfoVo> drugInfoVoList;

    /**
     * 诊疗项目实体类集合
     */
    private List<TreatmentItemVo> treatmentItemVoList;

    /**
     * The same list instance is handed out, so adding or removing through it changes this object's
     * state, equality and hash code.
     */
    public List<OutpatientVisitTypeVo> getOutpatientVisitTypeVoList() {
        return outpatientVisitTypeVoList;
    }

    public List<CentralizedMiningDrugVo> getCentralizedMiningDrugVoList() {
        return centralizedMiningDrugVoList;
    }

    public List<CentralizedMiningThreeInDrugVo> getCentralizedMiningThreeInDrugVoList() {
        return centralizedMiningThreeInDrugVoList;
    }

    public List<DrugInfoVo> getDrugInfoVoList() {
        return drugInfoVoList;
    }

    public List<TreatmentItemVo> getTreatmentItemVoList() {
        return treatmentItemVoList;
    }

    /**
     * Keeps the caller's list without copying; later edits by the caller show up here, and passing
     * null makes the getter return null.
     */
    public void setOutpatientVisitTypeVoList(List<OutpatientVisitTypeVo> outpatientVisitTypeVoList) {
        this.outpatientVisitTypeVoList = outpatientVisitTypeVoList;
    }

    public void setCentralizedMiningDrugVoList(List<CentralizedMiningDrugVo> centralizedMiningDrugVoList) {
        this.centralizedMiningDrugVoList = centralizedMiningDrugVoList;
    }

    public void setCentralizedMiningThreeInDrugVoList(List<CentralizedMiningThreeInDrugVo> centralizedMiningThreeInDrugVoList) {
        this.centralizedMiningThreeInDrugVoList = centralizedMiningThreeInDrugVoList;
    }

    public void setDrugInfoVoList(List<DrugInfoVo> drugInfoVoList) {
        this.drugInfoVoList = drugInfoVoList;
    }

    public void setTreatmentItemVoList(List<TreatmentItemVo> treatmentItemVoList) {
        this.treatmentItemVoList = treatmentItemVoList;
    }
}
