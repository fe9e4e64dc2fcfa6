/*
 * Declares Realm accessors for a discover link entry: title and subtitle strings, an Integer
 * linkType, link and PDF url fields, category text, and lists of Pdf and Image rows. A single
 * pdfTitle and pdfUrl pair sits alongside the pdfs list, and showLoading is the one primitive
 * boolean among the fields.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Pdf;

public interface com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public String realmGet$linkTitle();
    public void realmSet$linkTitle(String value);
    public String realmGet$linkSubtitle();
    public void realmSet$linkSubtitle(String value);
    /**
     * linkType is an Integer code with no mapping in these accessors; readers decide what each
     * value means and must handle null.
     */
    public Integer realmGet$linkType();
    public void realmSet$linkType(Integer value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$pdfTitle();
    public void realmSet$pdfTitle(String value);
    public String realmGet$pdfUrl();
    public void realmSet$pdfUrl(String value);
    public String realmGet$categoryTitle();
    public void realmSet$categoryTitle(String value);
    public String realmGet$categorySubTitle();
    public void realmSet$categorySubTitle(String value);
    public String realmGet$categoryDescription();
    public void realmSet$categoryDescription(String value);
    public RealmList<Pdf> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<Pdf> value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
}
