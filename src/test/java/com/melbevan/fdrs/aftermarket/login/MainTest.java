package com.melbevan.fdrs.aftermarket.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import signin.SignInService;

/**
 * Runs the login window as its own process against the sign-in service stand-in. Needs a display
 * (the README's test command runs under Xvfb).
 */
class MainTest {

    /**
     * Group 1 is the kind of credential, group 2 the token, which holds no whitespace, and group 3
     * the rest of the line as the user name; matches() needs the whole trimmed output to be this
     * one line.
     */
    private static final Pattern RESULT = Pattern.compile("(ADFS-Token|Session-Cookie)=(\\S+); username=(.*)");

    private static SignInService service;
    private static String url;

    @BeforeAll
    static void startService() throws Exception {
        // The URLs are built from getPort, so they follow whatever port the started service
        // reports.
        service = SignInService.start(0);
        url = "http://localhost:" + service.getPort();
    }

    @AfterAll
    static void stopService() {
        service.stop();
    }

    /** The exit code, stdout and stderr of one run of Main. */
    private record Run(int exit, String out, String err) {
    }

    private static Run run(String... args) throws Exception {
        // Writing the streams to files rather than pipes keeps the child from blocking on a full
        // pipe while waitFor waits.
        File out = File.createTempFile("login", ".out");
        File err = File.createTempFile("login", ".err");
        // "@jvm.args" is a java launcher argument file, resolved against the working directory;
        // the child gets the test's own class path.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "@jvm.args",
                "-cp", System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectOutput(out).redirectError(err).start();
        // After 60 seconds the child is killed, and waitFor is called again so its files are
        // complete before they are read.
        boolean ended = process.waitFor(60, TimeUnit.SECONDS);
        if (!ended) {
            process.destroyForcibly().waitFor();
        }
        // A killed run gets Integer.MIN_VALUE, which no exit code can equal, so a hang fails every
        // exit assertion. Only stdout is trimmed, because the pattern must match it whole.
        Run run = new Run(ended ? process.exitValue() : Integer.MIN_VALUE, Files.readString(out.toPath()).trim(),
                Files.readString(err.toPath()));
        out.delete();
        err.delete();
        return run;
    }

    /** Checks a successful run: its kind of result, its user, and that the token is one the service gave that user. */
    private static String assertSignedIn(Run run, String kind, String user) {
        Matcher result = RESULT.matcher(run.out());
        // The pattern is checked first, and its failure message shows both streams.
        assertTrue(result.matches(), run.out() + run.err());
        assertEquals(0, run.exit(), run.err());
        assertEquals(kind, result.group(1));
        assertEquals(user, result.group(3));
        // The service maps the token back to its user, so a well-formed line carrying a token the
        // service never issued still fails.
        assertEquals(user, service.userOf(result.group(2)));
        return result.group(2);
    }

    @Test
    void entraLoginTakesTheUserFromUserIdOrForNonDealersUserName() throws Exception {
        // monitor 3 does not exist: the primary monitor is used
        assertSignedIn(run(url + "/entra/login?userName=alice", "alice", "false", "true", "3"), "ADFS-Token", "alice");
        // the stand-in leaves user_id empty for non-dealers
        assertSignedIn(run(url + "/entra/NonDealer/login?userName=bob", "bob", "false", "true", "0"), "ADFS-Token", "bob");
    }

    @Test
    void oldLoginReadsTheTokenOrTheSessionCookieOrTheSessionMetaTags() throws Exception {
        // With the same old login path, the dealer path yields an ADFS token and the non-dealer
        // path a session cookie.
        assertSignedIn(run(url + "/dealer/login?userName=carol", "carol", "false", "false", "0"), "ADFS-Token", "carol");
        assertSignedIn(run(url + "/NonDealer/login?userName=dave", "dave", "false", "false", "0"), "Session-Cookie", "dave");
        assertSignedIn(run(url + "/NonDealer/login?userName=erin&via=meta", "erin", "false", "false", "0"),
                "Session-Cookie", "erin");
    }

    @Test
    void expiredTokenOrNoLastUserClearsCookiesAndTheFormGetsTheLastUser() throws Exception {
        // the form page signs in whoever its user name field holds
        Run expired = run(url + "/dealer/login", "frank", "true", "false", "0");
        // Here the third argument is "true" and the run must report clearing cookies; the form
        // then signs in the last user passed.
        assertTrue(expired.err().contains("Clear cookies"), expired.err());
        assertSignedIn(expired, "ADFS-Token", "frank");

        // The literal string "null" as the last user also leads to clearing cookies, and the
        // userName in the URL decides who is signed in.
        Run noLastUser = run(url + "/dealer/login?userName=grace", "null", "false", "false", "0");
        assertTrue(noLastUser.err().contains("Clear cookies"), noLastUser.err());
        assertSignedIn(noLastUser, "ADFS-Token", "grace");

        Run lastUser = run(url + "/dealer/login", "heidi", "false", "false", "0");
        // With a last user and no expiry, no cookies are cleared.
        assertFalse(lastUser.err().contains("Clear cookies"), lastUser.err());
        assertSignedIn(lastUser, "ADFS-Token", "heidi");
    }

    @Test
    void errorResponsesGiveTheirExitCodes() throws Exception {
        // System.exit's code as Linux reports it: its low eight bits
        String[][] cases = {
            {"status=401&message=No%20active%20Subscription", "165", "ERROR: SUBSCRIPTION"}, // 40101
            {"status=401&message=Session%20limit%20reached", "166", "ERROR: SESSION"}, // 40102
            {"status=401&message=An%20error%20occurred%20in%20FDSP", "167", "ERROR: BLOCKED"}, // 40103
            {"status=400&message=Wrong%20country", "65", "ERROR: COUNTRY"}, // 40001
            {"status=401&message=Unauthorized", "145"}, // 401
            {"status=503&message=Busy", "247"}, // 503
            {"message=No%20status", "255"}, // -1
        };
        for (String[] c : cases) {
            Run run = run(url + "/error?" + c[0], "alice", "false", "false", "0");
            // Each expected code is the program's code modulo 256, for example 40101 = 156 * 256 +
            // 165, so 165, and -1 reads as 255.
            assertEquals(Integer.parseInt(c[1]), run.exit(), c[0] + run.err());
            // A failed sign-in prints nothing on stdout, only on stderr.
            assertEquals("", run.out());
            assertTrue(c.length < 3 || run.err().contains(c[2]), run.err());
        }
        // at once: else only the dealer timeout (90 s) would close it, after the outer limit
        Run unreachable = run(url + "/unreachable", "alice", "false", "false", "0");
        assertEquals(255, unreachable.exit(), unreachable.err());
    }

    @Test
    void fewerThanFiveArgumentsIsInvalid() throws Exception {
        // This run passes four arguments: URL, last user and two flags, with no fifth.
        Run run = run(url + "/dealer/login", "alice", "false", "false");
        assertEquals(255, run.exit());
        assertTrue(run.err().contains("Invalid args"), run.err());
        assertEquals("", run.out());
    }
}
