/*
 * Maps between three forms of place category: raw type strings, integer codes for them, and the
 * map layer types that group codes. getAllBaseTypesFrom turns layer types into raw strings through
 * the codes. fromRawTypes goes the other way, from raw strings to layer types, dropping strings
 * that fall in no layer. Both tables are filled once in the static initializer and only read
 * afterwards.
 */
package com.dorvetix.tools.places;

import com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PlaceType {

    /**
     * Code to raw type string; the strings are distinct, so each string maps back to exactly one
     * code.
     */
    private static Map<Integer, String> baseMap = new HashMap<>();
    /**
     * Layer type to the baseMap codes it covers; no code is listed under two different layer
     * types.
     */
    private static Map<LayerOptions.Type, List<Integer>> typeMap;

    static {
        // Codes run from 1 to 96 with no gaps; fromRawTypes matches these strings exactly, case
        // included.
        baseMap.put(1, "accounting");
        baseMap.put(2, "airport");
        baseMap.put(3, "amusement_park");
        baseMap.put(4, "aquarium");
        baseMap.put(5, "art_gallery");
        baseMap.put(6, "atm");
        baseMap.put(7, "bakery");
        baseMap.put(8, "bank");
        baseMap.put(9, "bar");
        baseMap.put(10, "beauty_salon");
        baseMap.put(11, "bicycle_store");
        baseMap.put(12, "book_store");
        baseMap.put(13, "bowling_alley");
        baseMap.put(14, "bus_station");
        baseMap.put(15, "cafe");
        baseMap.put(16, "campground");
        baseMap.put(17, "car_dealer");
        baseMap.put(18, "car_rental");
        baseMap.put(19, "car_repair");
        baseMap.put(20, "car_wash");
        baseMap.put(21, "casino");
        baseMap.put(22, "cemetery");
        baseMap.put(23, "church");
        baseMap.put(24, "city_hall");
        baseMap.put(25, "clothing_store");
        baseMap.put(26, "convenience_store");
        baseMap.put(27, "courthouse");
        baseMap.put(28, "dentist");
        baseMap.put(29, "department_store");
        baseMap.put(30, "doctor");
        baseMap.put(31, "electrician");
        baseMap.put(32, "electronics_store");
        baseMap.put(33, "embassy");
        baseMap.put(34, "establishment");
        baseMap.put(35, "finance");
        baseMap.put(36, "fire_station");
        baseMap.put(37, "florist");
        baseMap.put(38, "food");
        baseMap.put(39, "funeral_home");
        baseMap.put(40, "furniture_store");
        baseMap.put(41, "gas_station");
        baseMap.put(42, "general_contractor");
        baseMap.put(43, "grocery_or_supermarket");
        baseMap.put(44, "gym");
        baseMap.put(45, "hair_care");
        baseMap.put(46, "hardware_store");
        baseMap.put(47, "health");
        baseMap.put(48, "hindu_temple");
        baseMap.put(49, "home_goods_store");
        baseMap.put(50, "hospital");
        baseMap.put(51, "insurance_agency");
        baseMap.put(52, "jewelry_store");
        baseMap.put(53, "laundry");
        baseMap.put(54, "lawyer");
        baseMap.put(55, "library");
        baseMap.put(56, "liquor_store");
        baseMap.put(57, "local_government_office");
        baseMap.put(58, "locksmith");
        baseMap.put(59, "lodging");
        baseMap.put(60, "meal_delivery");
        baseMap.put(61, "meal_takeaway");
        baseMap.put(62, "mosque");
        baseMap.put(63, "movie_rental");
        baseMap.put(64, "movie_theater");
        baseMap.put(65, "moving_company");
        baseMap.put(66, "museum");
        baseMap.put(67, "night_club");
        baseMap.put(68, "painter");
        baseMap.put(69, "park");
        baseMap.put(70, "parking");
        baseMap.put(71, "pet_store");
        baseMap.put(72, "pharmacy");
        baseMap.put(73, "physiotherapist");
        baseMap.put(74, "place_of_worship");
        baseMap.put(75, "plumber");
        baseMap.put(76, "police");
        baseMap.put(77, "post_office");
        baseMap.put(78, "real_estate_agency");
        baseMap.put(79, "restaurant");
        baseMap.put(80, "roofing_contractor");
        baseMap.put(81, "rv_park");
        baseMap.put(82, "school");
        baseMap.put(83, "shoe_store");
        baseMap.put(84, "shopping_mall");
        baseMap.put(85, "spa");
        baseMap.put(86, "stadium");
        baseMap.put(87, "storage");
        baseMap.put(88, "store");
        baseMap.put(89, "subway_station");
        baseMap.put(90, "synagogue");
        baseMap.put(91, "taxi_stand");
        baseMap.put(92, "train_station");
        baseMap.put(93, "travel_agency");
        baseMap.put(94, "university");
        baseMap.put(95, "veterinary_care");
        baseMap.put(96, "zoo");

        // Built after baseMap because its codes refer to baseMap keys, e.g. 41 is gas_station.
        typeMap = new HashMap<>();
        List<Integer> banks = new ArrayList<>();
        banks.add(8); banks.add(6);
        typeMap.put(LayerOptions.Type.BANK, banks);

        List<Integer> education = new ArrayList<>();
        education.add(82); education.add(94);
        typeMap.put(LayerOptions.Type.EDUCATION, education);

        List<Integer> health = new ArrayList<>();
        // List order is kept in lookups, so getAllBaseTypesFrom(HEALTH) returns pharmacy,
        // hospital, health, dentist, doctor.
        health.add(72); health.add(50); health.add(47); health.add(28); health.add(30);
        typeMap.put(LayerOptions.Type.HEALTH, health);

        List<Integer> gasstations = new ArrayList<>();
        gasstations.add(41);
        typeMap.put(LayerOptions.Type.GAS_STATION, gasstations);

        List<Integer> police = new ArrayList<>();
        police.add(76);
        typeMap.put(LayerOptions.Type.POLICE, police);

        List<Integer> parkings = new ArrayList<>();
        parkings.add(70);
        typeMap.put(LayerOptions.Type.PARKING, parkings);

        List<Integer> malls = new ArrayList<>();
        malls.add(84); malls.add(25); malls.add(32); malls.add(52); malls.add(83); malls.add(84);
        typeMap.put(LayerOptions.Type.SHOPPING, malls);

        List<Integer> food = new ArrayList<>();
        food.add(15); food.add(38); food.add(79); food.add(61);
        food.add(60); food.add(43); food.add(7);
        typeMap.put(LayerOptions.Type.FOOD, food);
    }

    /**
     * Looks up the codes for one layer and converts each to its string in list order; BANK gives
     * ["bank", "atm"]. A layer type with no entry throws IllegalArgumentException.
     */
    static List<String> getAllBaseTypesFrom(LayerOptions.Type layerType) {
        List<String> baseTypes = new ArrayList<>();
        List<Integer> typeCodes = typeMap.get(layerType);
        if(typeCodes == null) {
            throw(new IllegalArgumentException("Wrong LayerType"));
        }
        for(Integer typeCode : typeCodes) {
            baseTypes.add(baseMap.get(typeCode));
        }
        return baseTypes;
    }

    /**
     * Concatenates the per-layer results in input order, so [POLICE, PARKING] gives ["police",
     * "parking"]; one unknown layer aborts the whole call with the exception.
     */
    static List<String> getAllBaseTypesFrom(List<LayerOptions.Type> layerTypes) {
        List<String> baseTypes = new ArrayList<>();
        for(LayerOptions.Type layerType : layerTypes ) {
            baseTypes.addAll(getAllBaseTypesFrom(layerType));
        }
        return baseTypes;
    }

    /**
     * Converts each raw string to its code and then to its layer, skipping strings with no code or
     * no layer and keeping repeats: for ["cafe", "zoo", "bakery"], cafe is 15 and bakery is 7,
     * both FOOD, while zoo is 96 and in no layer, so the result is [FOOD, FOOD].
     */
    public static List<LayerOptions.Type> fromRawTypes(String[] rawLayerTypes) {
        List<LayerOptions.Type> layerTypes = new Vector<>();
        for(String rawLayerType : rawLayerTypes ) {
            Integer layerBaseType = baseTypeFromRawType(rawLayerType);
            if(layerBaseType != null) {
                LayerOptions.Type layerType = layerTypeFromBaseType(layerBaseType);
                if(layerType != null) {
                    layerTypes.add(layerType);
                }
            }
        }
        return layerTypes;
    }

    /**
     * Scans every layer's list for the code; since each code sits under at most one layer, HashMap
     * iteration order cannot change the answer, and a code in no list, such as 96, returns null.
     */
    private static LayerOptions.Type layerTypeFromBaseType(Integer bt) {
        for(LayerOptions.Type lt : typeMap.keySet() ) {
            if(typeMap.get(lt).contains(bt)) {
                return lt;
            }
        }
        return null;
    }

    /**
     * Reverse lookup by linear scan; containsValue returns null early for a string not in the
     * table, and distinct values make the first match the only one.
     */
    private static Integer baseTypeFromRawType(String rt) {
        if(baseMap.containsValue(rt)) {
            for(Integer bt : baseMap.keySet() ) {
                if(baseMap.get(bt).equals(rt)) {
                    return bt;
                }
            }
        }
        return null;
    }

}
