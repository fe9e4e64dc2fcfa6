/*
 * Each test parses a literal server reply with Gson into a reply model and checks the values the
 * app reads from it. The countries and saved-card replies first pass through their Kotlin mappers,
 * toGetCountries and toCard. The login reply is read straight from the parsed model. The form test
 * checks that clone gives a copy whose options can be changed without touching the source.
 */
package com.garlero.riseliving.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.garlero.riseliving.models.common.LoginResponse;
import com.garlero.riseliving.models.common.SavedCard;
import com.garlero.riseliving.models.common.SavedCardKt;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.models.resident.payments.CountryItem;
import com.garlero.riseliving.models.resident.payments.GetCountriesDto;
import com.garlero.riseliving.models.resident.payments.GetCountriesDtoKt;
import com.garlero.riseliving.ui.resident.rent.cards.Card;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Server replies mapped to the models the login, payment and form screens use. */
public class ServerModelsTest {

    /**
     * A default Gson with no type adapters registered, shared by all tests, so each JSON key is
     * read only if the model class maps it.
     */
    private final Gson gson = new Gson();

    @Test
    public void countriesReplyMapsToCachedCountriesInOrder() {
        GetCountriesDto dto = gson.fromJson(
                "{\"code\":200,\"data\":[{\"_id\":\"1\",\"name\":\"Canada\",\"code\":\"CA\"},"
                        + "{\"_id\":\"2\",\"name\":\"Spain\",\"code\":\"ES\"}]}", GetCountriesDto.class);
        // The mapper keeps the reply code 200 and the countries in reply order, so the codes read
        // back as CA, then ES.
        GetCountries countries = GetCountriesDtoKt.toGetCountries(dto);
        assertEquals(Integer.valueOf(200), countries.getCode());
        List<String> codes = new ArrayList<>();
        for (CountryItem item : countries.getData()) {
            codes.add(item.getCode());
        }
        assertEquals(Arrays.asList("CA", "ES"), codes);

        // a reply without data still gives a list, empty
        GetCountries empty = GetCountriesDtoKt.toGetCountries(gson.fromJson("{\"code\":404}", GetCountriesDto.class));
        assertTrue(empty.getData().isEmpty());
    }

    @Test
    public void loginReplyWithoutExpiryMessageGivesEmptyMessage() {
        LoginResponse login = gson.fromJson("{\"msg\":\"Login successful\",\"data\":{\"display_password_expiry_warning\":false}}",
                LoginResponse.class);
        // With no expiry message key in the login data, the getter returns "" rather than null.
        assertEquals("", login.getLoginData().getPasswordExpiryWarningMessage());
    }

    @Test
    public void savedCardPrefersStripeIdAndNeverGivesNulls() {
        // When both stripe_card_id and adyen_card_id are present, cardId takes stripe_card_id
        // ("card_s"). The card number comes from last_four.
        Card stripe = SavedCardKt.toCard(gson.fromJson("{\"_id\":\"c1\",\"type\":\"visa\",\"last_four\":\"4242\","
                + "\"stripe_card_id\":\"card_s\",\"adyen_card_id\":\"ad_1\"}", SavedCard.class));
        assertEquals("4242", stripe.getNumber());
        assertEquals("c1", stripe.getId());
        assertEquals("visa", stripe.getType());
        assertEquals("card_s", stripe.getCardId());

        // A reply with only adyen_card_id falls back to that id for cardId. The missing _id, type
        // and last_four come back as "" rather than null.
        Card adyen = SavedCardKt.toCard(gson.fromJson("{\"adyen_card_id\":\"ad_1\"}", SavedCard.class));
        assertEquals("ad_1", adyen.getCardId());
        assertEquals("", adyen.getNumber());
        assertEquals("", adyen.getId());
        assertEquals("", adyen.getType());
    }

    @Test
    public void formQuestionCloneIsDetachedCopyWithItsOptions() {
        Question question = gson.fromJson("{\"_id\":\"q1\",\"question_text\":\"Pets?\",\"is_required\":true,"
                + "\"options\":[{\"_id\":\"o1\",\"key\":\"Yes\",\"value\":\"y\"},{\"_id\":\"o2\",\"key\":\"No\",\"value\":\"n\"}]}",
                Question.class);
        // clone must return a new object that carries the question text, the required flag and
        // both options in their order.
        Question copy = question.clone();
        assertNotSame(question, copy);
        assertEquals("Pets?", copy.getQuestionName());
        assertEquals(Boolean.TRUE, copy.isRequired());
        assertEquals("Yes", copy.getOptions().get(0).getKey());
        assertEquals("No", copy.getOptions().get(1).getKey());

        // The copy's first option is changed and its second removed, yet the source keeps value
        // "y" and two options, so the copy holds its own option list and option objects.
        copy.getOptions().get(0).setValue("changed");
        copy.getOptions().remove(1);
        assertEquals("y", question.getOptions().get(0).getValue());
        assertEquals(2, question.getOptions().size());
    }
}
