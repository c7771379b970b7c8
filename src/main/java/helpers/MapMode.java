package helpers;

/**
 * What a map screen draws: places, a line, a polygon or a trip. The name is stored as PolyData's type.
 */
public enum MapMode {
    PLACE, LINE, GON, TRIP
}
