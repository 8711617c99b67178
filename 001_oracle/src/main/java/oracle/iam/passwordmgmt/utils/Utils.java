package oracle.iam.passwordmgmt.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.vo.UserInfo;

public abstract class Utils {
    /**
     * Converts the specified 
     * char[] into a List<Character>
     *
     * @param charArray
     * @return
     */
    public static List<Character> toCharacterList(char[] charArray) {
        List<Character> characterList = new ArrayList<Character>();
        // A null array throws NullPointerException; an empty one gives an empty list.
        for (char character : charArray) {
            characterList.add(character);
        }
        return characterList;
    }

    /**
     * Gets the list of Characters from the Set
     *
     * @param charSet
     * @return
     */
    public static List<Character> getAsList(Set<Character> charSet) {
        List<Character> charList = new ArrayList<Character>();
        charList.addAll(charSet);
        return charList;
    }

    /**
     * Counts the unique characters in the given password list
     *
     * @param charList
     * @return
     */
    public static int countUniqueChars(List<Character> charList) {
        // Duplicates collapse in the set; for example "aab" gives 2.
        Set<Character> uniqueChars = new HashSet<Character>();
        for (Character character : charList) {
            uniqueChars.add(character);
        }
        return uniqueChars.size();
    }

    /**
     * Counts the number of digits in the given password list
     *
     * @param charList - character list
     * @return - number of numerals in the given charList
     */
    public static int countNumerals(List<Character> charList) {
        int numeralsCount = 0;
        for (Character character : charList) {
            // Character.isDigit accepts any Unicode digit, not just 0 to 9.
            if (Character.isDigit(character)) {
                numeralsCount++;
            }
        }
        return numeralsCount;
    }

    /**
     * Counts the number of digits in the given password as char[]
     *
     * @param charArray - character array
     * @return - number of numerals in the given charArray
     */
    public static int countNumerals(char[] charArray){
        int numeralsCount = 0;
        for (Character character : charArray) {
            if (Character.isDigit(character)) {
                numeralsCount++;
            }
        }
        return numeralsCount;
    }

    /**
     * Counts the number of upper case characters in the given password list
     *
     * @param charList - character list
     * @return - number of uppercase characters in thr given charList
     */
    public static int countUpperCaseChars(List<Character> charList) {
        int count = 0;
        for (Character character : charList) {
            if (Character.isUpperCase(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the number of upper case characters in the given password array
     *
     * @param charArray - character array
     * @return - number of uppercase characters in thr given charArray
     */
    public static int countUpperCaseChars(char[] charArray) {
        int count = 0;
        for (Character character : charArray) {
            if (Character.isUpperCase(character)) {
                count++;
            }
        }
        return count;
    }


    /**
     * Counts the number of lower case characters in the given password list
     *
     * @param charList - character list
     * @return - number of lowercase characters in thr given charList
     */
    public static int countLowerCaseChars(List<Character> charList) {
        int count = 0;
        for (Character character : charList) {
            if (Character.isLowerCase(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the number of lower case characters in the given password array
     *
     * @param charArray - character array
     * @return - number of lowercase characters in thr given charArray
     */
    public static int countLowerCaseChars(char[] charArray) {
        int count = 0;
        for (Character character : charArray) {
            if (Character.isLowerCase(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The special character set is rebuilt on every call from PasswordCharSet.SPECIAL_CHARACTERS.
     */
    public static int countSpecialChars(char[] charArray) {
        Set<Character> specialChars = getSpecialChars();
        int count = 0;
        for (int i = 0; i < charArray.length; i++) {
            if (specialChars.contains(charArray[i])) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the number of alphabets/digits in the given password list
     *
     * @param charList - character list
     * @return - number of alphabets/digits in the given charList
     */
    public static int countAlphanumerals(List<Character> charList) {
        int count = 0;
        for (Character character : charList) {
            if (Character.isLetter(character) || Character.isDigit(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the number of alphabets/digits in the given password array
     *
     * @param charArray - character array
     * @return - number of alphabets/digits in the given charArray
     */
    public static int countAlphanumerals(char[] charArray) {
        int count = 0;
        for (Character character : charArray) {
            if (Character.isLetter(character) || Character.isDigit(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts unicode characters in specified password
     *
     * @param charArray password as char array
     * @return count of unicode characters
     */
    public static int countUnicodeChars(char[] charArray) {
        if (charArray == null || charArray.length == 0) {
            return 0;
        }
        int numUnicodeChars = 0;
        for (int i = 0; i < charArray.length; i++) {
            // Counts characters that can start or continue a Unicode identifier, which includes
            // ASCII letters, digits and underscore; "ab_1!" gives 4.
            if (Character.isUnicodeIdentifierPart(charArray[i]) || Character.isUnicodeIdentifierStart(charArray[i])) {
                numUnicodeChars++;
            }
        }
        return numUnicodeChars;
    }

    private static Set<Character> getSpecialChars() {
        return getAsSet(PasswordCharSet.SPECIAL_CHARACTERS);
    }

    /**
     * Converts the specified Character array to a Set<Character>
     *
     * @param charArray
     * @return
     */
    public static Set<Character> getAsSet(Character[] charArray) {
        Set<Character> characters = new HashSet<Character>();
        characters.addAll(Arrays.asList(charArray));
        return characters;
    }

    /**
     * Counts the number of special characters in the given password buffer
     *
     * @param passwordBuffer - password as character list
     * @return - count of special characters
     */
    public static int countSpecialChars(List<Character> passwordBuffer) {
        int count = 0;
        Set<Character> specialChars = getSpecialChars();
        for (Character character : passwordBuffer) {
            if (specialChars.contains(character)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Is specified character, a special character
     *
     * @param character
     * @return
     */
    public static boolean isSpecialCharacter(Character character) {
        return getSpecialChars().contains(character);
    }

    /**
     * Generates an array of characters from a {@code List<Character>}
     *
     * @param charList
     * @return
     */
    public static char[] toCharArray(List<Character> charList) {
        // A null element in the list throws NullPointerException on unboxing.
        int passwordLength = charList.size();
        char[] passwordCharArray = new char[passwordLength];
        for (int i = 0; i < passwordLength; i++) {
            passwordCharArray[i] = charList.get(i);
        }
        return passwordCharArray;
    }

    /**
     * Shuffles the password in the passed in password buffer
     *
     * @param passwordCharList - password character buffer
     */
    public static void shufflePassword(List<Character> passwordCharList) {
        if (passwordCharList == null || passwordCharList.size() == 0) {
            return;
        }
        // The first character is kept in place; the sublist ends at size-1 so the last character
        // is also kept, and only the middle is shuffled in the passed list.
        Character startCharacter = passwordCharList.get(0);
        // A one-element list gives subList(1, 0) and throws IndexOutOfBoundsException.
        List<Character> shuffledSubList = passwordCharList.subList(1, passwordCharList.size() - 1);
        Collections.shuffle(shuffledSubList);

        List<Character> shuffledList = new ArrayList<Character>();
        shuffledList.add(startCharacter);
        shuffledList.addAll(shuffledSubList);
    }

    /**
     * Gets the string representation of the character set
     *
     * @param chars - character set
     * @return - set of characters in string format
     */
    public static String getAsString(Set<Character> chars) {
        StringBuffer allowedCharsBuffer = new StringBuffer();
        for (Character character : chars) {
            allowedCharsBuffer.append(character);
        }
        return allowedCharsBuffer.toString();
    }

    public static String getStringSetAsString(Set<String> strings) {
        StringBuffer buffer = new StringBuffer();
        for (String string : strings) {
            buffer.append(string);
            buffer.append(" , ");
        }
        // Only the trailing space is removed, so {"a","b"} gives "a , b ,"; an empty set makes
        // deleteCharAt(-1) throw.
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    public static UserInfo getUserInfo(User user) {
        if (user == null) {
            return null;
        }
        // The entity id becomes the user key; the attribute map is passed through as returned.
        UserInfo userInfo = new UserInfo(user.getEntityId());
        userInfo.setAttributes(user.getAttributes());
        return userInfo;
    }

    public static User getUser(UserInfo userInfo) {
        if (userInfo == null)
            return null;
        User user = new User(userInfo.getUserKey());
        Map<String, Object> userAttributes = userInfo.getAttributes();
        if (userAttributes != null) {
            Set<String> attrNames = userAttributes.keySet();
            for (String attrName : attrNames) {
                // Each attribute is copied one by one, so a null attribute map yields a User with
                // only the key.
                user.setAttribute(attrName, userInfo.getAttribute(attrName));
            }

        }
        return user;
    }
}
