/*
 * Maps one staff activity-log entry from the server's JSON through Gson and keeps it as a Realm
 * row keyed by "_id", so saving a refetched entry with Realm's insert-or-update call replaces its
 * row. Besides the text fields it holds the author as a CreatedBy object and Realm lists of images
 * and group comments, which Realm saves along with the entry. The creation time comes twice: as
 * the server's string and as created_ms milliseconds. The getters and setters only pass values
 * through; nothing is computed.
 */
package com.garlero.riseliving.models.staff.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An entry of the staff activity log, cached one row per id.
 */
public class ActivityItem extends RealmObject {

    /**
     * The key is "_id" while the field is id; as primary key it must be set before the first save
     * and can't be changed once the row is managed.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Boxed Integer whose values aren't interpreted here; null means the key was missing.
     */
    @SerializedName("category")
    @Expose
    private Integer category;

    @SerializedName("services_category_id")
    @Expose
    private String servicesCategoryId;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("unit_id")
    @Expose
    private String unitId;

    /**
     * Primitive long: a reply without "created_ms" leaves 0, the epoch, so such entries sort as
     * the oldest.
     */
    @SerializedName("created_ms")
    @Expose
    private long createdMs;

    @SerializedName("last_modified")
    @Expose
    private String lastModified;

    /**
     * Maps the "__v" key; the code here only stores it.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Boxed Boolean, null when the key is absent, so check for null before using it in a
     * condition.
     */
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("property_id")
    @Expose
    private String propertyId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    @SerializedName("type")
    @Expose
    private Integer type;

    /**
     * Same three-state Boolean as isDeleted; no meaning of true or false is decoded here.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;

    @SerializedName("images")
    @Expose
    private RealmList<Image> images;

    @SerializedName("group_comments")
    @Expose
    private RealmList<GroupComment> groupComments;

    /**
     * Primitive int, so a missing key reads as 0 unread rather than unknown.
     */
    @SerializedName("count_unread_notifications")
    @Expose
    private int countUnreadNotifications;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getServicesCategoryId() {
        return servicesCategoryId;
    }

    public void setServicesCategoryId(String servicesCategoryId) {
        this.servicesCategoryId = servicesCategoryId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public long getCreatedMs() {
        return createdMs;
    }

    public void setCreatedMs(long createdMs) {
        this.createdMs = createdMs;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public RealmList<Image> getImages() {
        return images;
    }

    public void setImages(RealmList<Image> images) {
        this.images = images;
    }

    public RealmList<GroupComment> getGroupComments() {
        return groupComments;
    }

    public void setGroupComments(RealmList<GroupComment> groupComments) {
        this.groupComments = groupComments;
    }

    public int getCountUnreadNotifications() {
        return countUnreadNotifications;
    }

    public void setCountUnreadNotifications(int countUnreadNotifications) {
        this.countUnreadNotifications = countUnreadNotifications;
    }
}
