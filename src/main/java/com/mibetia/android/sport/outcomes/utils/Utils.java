/*
 * Upper-cases the first letter and lower-cases the rest, either for the whole string or for each
 * space-separated word. With words set, "hELLO wORLD" becomes "Hello World".
 */
package com.mibetia.android.sport.outcomes.utils;

public class Utils {

    public static String capitalize(String value, boolean words) {
        try {
            if (words) {
                StringBuilder builder = new StringBuilder();
                String[] split = value.split(" ");
                for(int i = 0;i< split.length;i++){
                    String str = split[i];
                    builder.append(Character.toUpperCase(str.charAt(0)));
                    builder.append(str.substring(1).toLowerCase());
                    if(i!= split.length-1)
                        builder.append(" ");
                }
                return builder.toString();
            } else {
                return Character.toUpperCase(value.charAt(0))+value.substring(1).toLowerCase();
            }
        } catch (Exception e) {
        }
        // Any exception, such as null input or an empty word from two adjacent spaces, ends up
        // here and returns the input unchanged.
        return  value;
    }


}
