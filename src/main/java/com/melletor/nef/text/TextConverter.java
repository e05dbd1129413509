/*
 * Singleton that removes accents by decomposing text to NFD and then deleting every non-ASCII
 * character.
 */
package com.melletor.nef.text;

import java.text.Normalizer;

public class TextConverter
{
    private static final TextConverter instance = new TextConverter();  
    
    private TextConverter()
    {
        
    }
    
    public static TextConverter getInstance()
    {
        return instance;
    }
    
    public String replaceAccentLetters(String _inputString)
    {
        if(_inputString==null)
        {
            return null;
        }
        else
        {
            // For example, an accented e splits into a plain e and a combining mark, and the mark
            // is deleted. A letter with no ASCII base, such as a non-Latin one, disappears
            // entirely.
            String decomposedText = Normalizer.normalize(_inputString, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            return Normalizer.normalize(decomposedText, Normalizer.Form.NFC);
        }
    }
}
