/*
 * Represents one transit stop or address: a required location, optional fields each wrapped in
 * OptionalValue, and a list of transport lines. parse reads a JSON node through FieldReader,
 * merges accessibility and parking details from any "At" entries, collects lines with parseLines
 * and passes everything to the constructor. The constructor rejects a null location and replaces a
 * null line list with an empty one. equals and hashCode cover every field.
 */
package app.transit.model;

import app.core.transit.api.json.FieldReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StopAddress {

    public final GeoPoint location;
    public final OptionalValue<String> name;
    public final OptionalValue<String> country;
    public final OptionalValue<String> countryCode;
    public final OptionalValue<String> state;
    public final OptionalValue<String> postalCode;
    public final OptionalValue<String> city;
    public final OptionalValue<String> district;
    public final OptionalValue<String> street;
    public final OptionalValue<String> houseNumber;
    public final OptionalValue<Integer> distanceToStation;
    public final OptionalValue<Long> durationToStationSeconds;
    public final OptionalValue<String> info;
    public final OptionalValue<String> openingHours;
    public final OptionalValue<Integer> spaces;
    /**
     * Never null after construction, and read from outside only through getTransports.
     */
    private List<TransportLine> transports ;
    public final OptionalValue<Boolean> elevator;
    public final OptionalValue<Boolean> escalator;
    public final OptionalValue<Boolean> pnrFlag;
    public final OptionalValue<Boolean> blindguide;
    public final OptionalValue<String> parkingId;

    public StopAddress(GeoPoint location,
                       String name, String country, String countryCode,
                       String state,
                       String postalCode, String city, String district,
                       String street, String houseNumber,
                       List<TransportLine> transports,
                       Integer distanceToStation,
                       Long durationToStationSeconds,
                       Boolean blindguide,
                       Boolean elevator,
                       Boolean escalator,
                       String info,
                       String openingHours,
                       Integer spaces,
                       String parkingId,
                       Boolean pnrFlag) {

        // location is the only required argument. Every other null becomes an empty OptionalValue,
        // or an empty list for transports.
        if (location == null) {
            throw new NullPointerException("Address location (GeoPoint) can't be null.");
        }

        // parseLines returns null for a node without lines. This substitution keeps getTransports,
        // equals and hashCode away from a null list.
        if (null == transports) {
            transports = Collections.emptyList();
        }

        this.location = location;

        this.name = OptionalValue.ofNullable(name);

        this.country = OptionalValue.ofNullable(country);

        this.countryCode = OptionalValue.ofNullable(countryCode);

        this.state = OptionalValue.ofNullable(state);

        this.postalCode = OptionalValue.ofNullable(postalCode);

        this.city = OptionalValue.ofNullable(city);

        this.district = OptionalValue.ofNullable(district);

        this.street = OptionalValue.ofNullable(street);

        this.houseNumber = OptionalValue.ofNullable(houseNumber);

        this.transports = transports;

        this.distanceToStation = OptionalValue.ofNullable(distanceToStation);

        this.durationToStationSeconds = OptionalValue.ofNullable(durationToStationSeconds);

        this.blindguide = OptionalValue.ofNullable(blindguide);

        this.elevator = OptionalValue.ofNullable(elevator);

        this.escalator = OptionalValue.ofNullable(escalator);

        this.info = OptionalValue.ofNullable(info);

        this.openingHours = OptionalValue.ofNullable(openingHours);

        this.spaces = OptionalValue.ofNullable(spaces);

        this.parkingId = OptionalValue.ofNullable(parkingId);

        this.pnrFlag = OptionalValue.ofNullable(pnrFlag);
    }


    /**
     * Flattens two levels. The outer "Lines" array, or "Transports" when "Lines" is absent, holds
     * wrappers, and each wrapper's "Line" or "Transport" array holds the lines. Two wrappers with
     * 2 and 1 lines give one list of 3. It returns null when the outer array is missing or empty,
     * but an empty list when no wrapper has an inner array.
     */
    public static List<TransportLine> parseLines(JsonNode node) {
        List<TransportLine> lines = null;
        JsonNodeArray jLines = node.optArray("Lines");
        if (null == jLines) {
            jLines = node.optArray("Transports");
        }
        if (null != jLines && jLines.length() > 0) {
            lines = new ArrayList<TransportLine>();
            JsonNode jLineWrap;
            JsonNodeArray jModes;
            for (int i = 0; i < jLines.length(); i++) {
                jLineWrap = jLines.get(i);
                jModes = jLineWrap.optArray("Line");
                if (null == jModes) {
                    jModes = jLineWrap.optArray("Transport");
                }
                if (null != jModes) {
                    for (int j = 0; j < jModes.length(); j++) {
                        lines.add(TransportLine.parse(jModes.get(j)));
                    }
                }
            }
        }
        return lines;
    }

    public List<TransportLine> getTransports() {
        // The returned view throws UnsupportedOperationException on any attempt to modify it.
        return Collections.unmodifiableList(transports);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, unlike TransitOperator.equals, which requires the
        // exact class.
        if (!(o instanceof StopAddress)) return false;

        StopAddress address = (StopAddress) o;

        //noinspection SimplifiableIfStatement
        if (!location.equals(address.location)) return false;
        if (!name.equals(address.name)) return false;
        if (!country.equals(address.country)) return false;
        if (!countryCode.equals(address.countryCode)) return false;
        if (!state.equals(address.state)) return false;
        if (!postalCode.equals(address.postalCode)) return false;
        if (!city.equals(address.city)) return false;
        if (!district.equals(address.district)) return false;
        if (!street.equals(address.street)) return false;
        if (!houseNumber.equals(address.houseNumber)) return false;
        if (!distanceToStation.equals(address.distanceToStation)) return false;
        if (!durationToStationSeconds.equals(address.durationToStationSeconds)) return false;
        if (!blindguide.equals(address.blindguide)) return false;
        if (!elevator.equals(address.elevator)) return false;
        if (!escalator.equals(address.escalator)) return false;
        if (!info.equals(address.info)) return false;
        if (!openingHours.equals(address.openingHours)) return false;
        if (!spaces.equals(address.spaces)) return false;
        if (!parkingId.equals(address.parkingId)) return false;
        if (!pnrFlag.equals(address.pnrFlag)) return false;
        // Lines are compared in order through List.equals.
        return transports.equals(address.transports);
    }

    @Override
    public int hashCode() {
        // Combines exactly the fields that equals compares, so stops that are equal also have
        // equal hashes.
        int result = location.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + postalCode.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + district.hashCode();
        result = 31 * result + street.hashCode();
        result = 31 * result + houseNumber.hashCode();
        result = 31 * result + distanceToStation.hashCode();
        result = 31 * result + durationToStationSeconds.hashCode();
        result = 31 * result + blindguide.hashCode();
        result = 31 * result + elevator.hashCode();
        result = 31 * result + escalator.hashCode();
        result = 31 * result + info.hashCode();
        result = 31 * result + openingHours.hashCode();
        result = 31 * result + spaces.hashCode();
        result = 31 * result + transports.hashCode();
        result = 31 * result + parkingId.hashCode();
        result = 31 * result + pnrFlag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Address{" +
                "blindguide=" + blindguide +
                ", location=" + location +
                ", name=" + name +
                ", country=" + country +
                ", countryCode=" + countryCode +
                ", state=" + state +
                ", postalCode=" + postalCode +
                ", city=" + city +
                ", district=" + district +
                ", street=" + street +
                ", houseNumber=" + houseNumber +
                ", distanceToStation=" + distanceToStation +
                ", durationToStationSeconds=" + durationToStationSeconds +
                ", elevator=" + elevator +
                ", escalator=" + escalator +
                ", info=" + info +
                ", openingHours=" + openingHours +
                ", spaces=" + spaces +
                ", transports=" + transports +
                ", parkingId" + parkingId +
                ", pNr" + pnrFlag +
                '}';
    }

    public static StopAddress parseByKey(JsonNode jRouteWrap, String key) {
        // Returns null instead of a StopAddress when the value under key is null.
        if (jRouteWrap.isNull(key)) return null;

        return parse(jRouteWrap.getObject(key));
    }

    public static StopAddress parse(JsonNode jObject) {
        FieldReader reader = FieldReader.from(jObject);
        // These top-level accessibility flags are only defaults, and each "At" entry reassigns
        // them.
        Boolean blindguide = reader.optBoolean("blindguide");
        Boolean elevator = reader.optBoolean("elevator");
        Boolean escalator = reader.optBoolean("escalator");
        String openingHours = null;
        Integer spaces = null;
        String parkingId = null;
        Boolean pNr = null;
        if (!jObject.isNull("At")) {
            // Each entry reassigns openingHours, spaces, parkingId and all three flags, so with
            // several entries the last entry's reads are the ones kept.
            for (JsonNode jAt : jObject.getObjectList("At")) {
                FieldReader atReader = FieldReader.from(jAt);
                openingHours = atReader.optString("openingHours");
                spaces = atReader.optInteger("spaces");
                parkingId = atReader.optString("parkingId");
                // PnR is read directly from the node rather than through FieldReader. "1" gives
                // true and any other string gives false. When absent, the earlier value stays,
                // which is null if none was set.
                String pnr = jAt.optString("PnR");

                blindguide = atReader.optBoolean("blindguide");
                elevator = atReader.optBoolean("elevator");
                escalator = atReader.optBoolean("escalator");
                if (pnr != null) {
                    pNr = pnr.equals("1");
                }
            }
        }
        String info = null;
        if (!jObject.isNull("info")) {
            JsonNode jInfo = jObject.getObject("info");
            // info keeps only the "text" string of the nested "info" object.
            info = jInfo.getString("text");
        }
        // y is passed first to GeoPoint and x second. The keys ccode, postal, number, distance and
        // duration supply countryCode, postalCode, houseNumber, distanceToStation and
        // durationToStationSeconds.
        StopAddress stopAddress = new StopAddress(
                new GeoPoint(reader.getDouble("y"), reader.getDouble("x")),
                reader.optString("name"),
                reader.optString("country"),
                reader.optString("ccode"),
                reader.optString("state"),
                reader.optString("postal"),
                reader.optString("city"),
                reader.optString("district"),
                reader.optString("street"),
                reader.optString("number"),
                parseLines(jObject),
                reader.optInteger("distance"),
                reader.optLong("duration"),
                blindguide,
                elevator,
                escalator,
                info,
                openingHours,
                spaces,
                parkingId,
                pNr
        );

        return stopAddress;
    }

}
