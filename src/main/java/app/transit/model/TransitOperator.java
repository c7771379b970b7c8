/*
 * Describes a transit operator with a required name, an optional code, type, phone and email, and
 * a collection of links. parse builds one from a JSON node, taking links from the "Link" array and
 * contact details from a nested "At" object. The constructor rejects a null name and replaces null
 * links with an empty list.
 */
package app.transit.model;

import app.core.transit.api.json.FieldReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class TransitOperator {

    public final String operatorName;
    public final OptionalValue<String> code;
    public final OptionalValue<OperatorType> type;
    /**
     * Never null after construction, and exposed only as a read-only view through getLinks.
     */
    private Collection<OperatorLink> links;
    public final OptionalValue<String> phone;
    public final OptionalValue<String> email;

    public TransitOperator(String operatorName, String code,
                           OperatorType type,
                           Collection<OperatorLink> links,
                           String phone, String email) {

        if (operatorName == null) {
            throw new NullPointerException("Operator name can't be null.");
        }

        if (null == links) {
            links = Collections.emptyList();
        }

        this.operatorName = operatorName;

        this.code = OptionalValue.ofNullable(code);

        this.type = OptionalValue.ofNullable(type);

        this.links = links;

        this.phone = OptionalValue.ofNullable(phone);

        this.email = OptionalValue.ofNullable(email);
    }

    public Collection<OperatorLink> getLinks() {
        return Collections.unmodifiableCollection(links);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass is never equal to a
        // TransitOperator.
        if (o == null || TransitOperator.class != o.getClass()) return false;

        TransitOperator that = (TransitOperator) o;

        //noinspection SimplifiableIfStatement
        if (!operatorName.equals(that.operatorName)) return false;
        // phone and email are left out of both equality and hashCode, so operators that differ
        // only in contact details count as equal.
        if (!code.equals(that.code)) return false;
        if (!type.equals(that.type)) return false;
        return links.equals(that.links);
    }

    @Override
    public int hashCode() {
        int result = operatorName.hashCode();
        result = 31 * result + code.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + links.hashCode();
        return result;
    }


    public static TransitOperator parse(JsonNode jOperator) {
        Collection<OperatorLink> links = null;
        JsonNodeArray jLinks = jOperator.optArray("Link");
        // links stays null when "Link" is missing or empty, and the constructor then uses an empty
        // list.
        if (null != jLinks && jLinks.length() > 0) {
            links = new ArrayList<OperatorLink>(jLinks.length());
            for (JsonNode jLink : jLinks) {
                OperatorLink link = OperatorLink.parse(jLink);
                links.add(link);
            }
        }

        // get contact details from "At" object
        String phone = null;
        String email = null;
        JsonNode jAt = jOperator.optObject("At");
        if (jAt != null) {
            FieldReader fieldAt = FieldReader.from(jAt);

            phone = fieldAt.optString("phone");
            email = fieldAt.optString("email");
        }

        FieldReader fieldReader = FieldReader.from(jOperator);

        // The "type" string is converted through OperatorType.fromValue only when the field is not
        // null. A null name makes the constructor throw NullPointerException.
        TransitOperator operator = new TransitOperator(
                fieldReader.getString("name"),
                fieldReader.optString("code"),
                !(fieldReader.isNull("type")) ? OperatorType.fromValue(fieldReader.getString("type")) : null, links, phone, email);
        return operator;
    }

}
