/*
 * Turns a SQL script into a list of statements for DatabaseHelper.runScript. The script is read
 * line by line; comment lines and blank lines are dropped, and the rest is joined into one string.
 * That string is then split on semicolons that sit outside single-quoted text. A comment is
 * recognised only where a trimmed line starts with it, so a comment after SQL on the same line
 * stays in the statement.
 */
package com.hm.singola.models.database;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SqlScriptReader {

    public static List<String> readScript(String script, AssetManager assetManager) throws IOException {
        // The asset stream is closed in finally, even when reading fails.
        InputStream input = assetManager.open(script);
        try {
            return readScript(input);
        } finally {
            input.close();
        }
    }

    public static List<String> readScript(InputStream input) throws IOException {
        String strippedScript = readWithoutComments(input);
        List<String> statements = splitStatements(strippedScript, ';');
        return statements;
    }

    private static String readWithoutComments(InputStream input) throws IOException {
        StringBuilder result = new StringBuilder();
        InputStreamReader streamReader = new InputStreamReader(input);
        try {
            BufferedReader reader = new BufferedReader(streamReader);
            try {
                boolean inCommentBlock = false;
                String commentType = null;
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Trimming lets indented comment markers match the startsWith and endsWith
                    // checks below.
                    line = line.trim();
                    if (!inCommentBlock) {
                        if (line.startsWith("/*")) {
                            inCommentBlock = true;
                            commentType = "/*";
                            // A block that opens and closes on one line drops just that line.
                            if (line.endsWith("*/")) {
                                inCommentBlock = false;
                            }
                        }
                        else if (line.startsWith("{")) {
                            inCommentBlock = true;
                            commentType = "{";
                            if (line.endsWith("}")) {
                                inCommentBlock = false;
                            }
                        }
                        else if (!line.startsWith("--") && !line.equals("")) {
                            // a space keeps the words at the end of a line and the start of the next apart
                            result.append(' ').append(line);
                        }
                    }
                    else {
                        // Every line inside a block is dropped. The block ends at the first line
                        // that ends with the matching closer, whatever comes before it on that
                        // line.
                        if (commentType.equals("/*") && line.endsWith("*/")) {
                            inCommentBlock = false;
                            commentType = null;
                        }
                        else if (commentType.equals("{") && line.endsWith("}")) {
                            inCommentBlock = false;
                            commentType = null;
                        }
                    }
                }
            } finally {
                reader.close();
            }
        } finally {
            streamReader.close();
        }
        return result.toString();
    }

    // separators inside single-quoted literals do not end a statement
    private static List<String> splitStatements(String script, char separator) {
        List<String> statements = new ArrayList<>();
        StringBuilder currentStatement = new StringBuilder();
        char[] chars = script.toCharArray();
        boolean inString = false;
        for (int i = 0; i < script.length(); i++) {
            // Each quote flips the state, so an escaped '' flips twice and leaves it unchanged.
            // For example, in 'it''s;x' the semicolon stays inside the literal.
            if (chars[i] == '\'') {
                if (inString == false) {
                    inString = true;
                }
                else {
                    inString = false;
                }
            }
            if (chars[i] == separator && inString == false) {
                // Consecutive separators with nothing between them add no empty statement.
                if (currentStatement.length() > 0) {
                    statements.add(currentStatement.toString().trim());
                    currentStatement = new StringBuilder();
                }
            }
            else {
                currentStatement.append(chars[i]);
            }
        }
        // A last statement without a closing semicolon is still returned.
        if (currentStatement.length() > 0) {
            statements.add(currentStatement.toString().trim());
        }
        return statements;
    }

}
