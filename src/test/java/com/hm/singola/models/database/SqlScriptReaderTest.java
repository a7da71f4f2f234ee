/*
 * Feeds readScript a script holding line, block and brace comments and expects just two statements
 * back: newlines and indentation folded to single spaces, trailing semicolons dropped, and the
 * semicolon inside the quoted 'x;y' kept.
 */
package com.hm.singola.models.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

public class SqlScriptReaderTest {

    @Test
    public void skipsCommentsAndKeepsSeparatorsInsideQuotes() throws Exception {
        String script = "-- a line comment\n"
                + "/* a block\n comment; with a separator\n*/\n"
                + "{ a brace\n comment; }\n"
                + "CREATE TABLE\nt (\n  a TEXT,\n  b TEXT\n);\n"
                + "INSERT INTO t VALUES ('x;y', 'z');\n";
        List<String> statements = SqlScriptReader.readScript(new ByteArrayInputStream(script.getBytes("UTF-8")));
        assertEquals(Arrays.asList("CREATE TABLE t ( a TEXT, b TEXT )", "INSERT INTO t VALUES ('x;y', 'z')"), statements);
    }
}
