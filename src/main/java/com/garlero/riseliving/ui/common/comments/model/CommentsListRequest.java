/*
 * Plain mutable holder for a comment-list request. pageNumber starts at 1, so an untouched request
 * asks for the first page.
 */
package com.garlero.riseliving.ui.common.comments.model;

/**
 * Which comment list to load: the content (work order, event, reservation, package, news feed,
 * valet or task id), the service id that decides the endpoint, and the page.
 */
public class CommentsListRequest {
    public String contentId;
    public String serviceId;
    public int pageNumber = 1;
}
