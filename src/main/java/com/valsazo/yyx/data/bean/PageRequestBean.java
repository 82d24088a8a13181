/*
 * Request body holding five optional parts: AND conditions, LIKE conditions, ordering, paging and
 * other conditions. Each part is null until its setter runs; SearchModel sends a fresh instance,
 * so all five are null in that request.
 */
package com.valsazo.yyx.data.bean;

public class PageRequestBean {

    /**
     * Getters return the stored object itself, so changes made through it show up in this request.
     */
    private AndConditionBean andCondition;
    private LikeCondition likeCondition;
    private OrderByConditionBean orderByCondition;
    /**
     * Paging data goes here; with no pageObj set, no page settings are sent.
     */
    private PageObjBean pageObj;
    private OtherConditionBean otherCondition;

    public AndConditionBean getAndCondition() {
        return andCondition;
    }

    public void setAndCondition(AndConditionBean andCondition) {
        this.andCondition = andCondition;
    }

    public OtherConditionBean getOtherCondition() {
        return otherCondition;
    }

    public void setOtherCondition(OtherConditionBean otherCondition) {
        this.otherCondition = otherCondition;
    }

    public LikeCondition getLikeCondition() {
        return likeCondition;
    }

    public void setLikeCondition(LikeCondition likeCondition) {
        this.likeCondition = likeCondition;
    }

    public OrderByConditionBean getOrderByCondition() {
        return orderByCondition;
    }

    public void setOrderByCondition(OrderByConditionBean orderByCondition) {
        this.orderByCondition = orderByCondition;
    }


    public PageObjBean getPageObj() {
        return pageObj;
    }

    public void setPageObj(PageObjBean pageObj) {
        this.pageObj = pageObj;
    }
}
