/*
 * Accessors for a stored form question: its text, its type, a nullable boxed isRequired flag and a
 * RealmList of AnswerOption objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.AnswerOption;

public interface com_garlero_riseliving_models_common_workorders_QuestionsRealmProxyInterface {
    public String realmGet$id();
    public Boolean realmGet$isRequired();
    public RealmList<AnswerOption> realmGet$options();
    public String realmGet$questionText();
    public String realmGet$type();
    public void realmSet$id(String value);
    public void realmSet$isRequired(Boolean value);
    public void realmSet$options(RealmList<AnswerOption> value);
    public void realmSet$questionText(String value);
    public void realmSet$type(String value);
}
