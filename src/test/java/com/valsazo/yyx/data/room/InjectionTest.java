/*
 * Checks that the user store behind Injection.get() gives back the most recently saved user with
 * all of its saved fields. Two users are saved in order, then getSingleBean is asked for one. Its
 * callback fills a one-slot array, which the test polls through TestServer.waitUntil because the
 * answer arrives later.
 */
package com.valsazo.yyx.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valsazo.yyx.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    private static User user(String id, String username) {
        User user = new User();
        user.setId(id);
        user.setUsername(username);
        user.setTelPhone("13800000001");
        return user;
    }

    @Test
    public void theLastSavedUserIsReadBack() {
        // The first user has a different id and name, so reading it back instead would fail the id
        // and name checks.
        Injection.get().saveUser(user("1", "demo"));
        User remembered = user("2", "other");
        remembered.setPassword("secret");
        remembered.setRemember(true);
        Injection.get().saveUser(remembered);

        User[] read = new User[1];
        // Set when the store reports no data; this also ends the wait, so an empty store fails at
        // the next line rather than by waiting.
        boolean[] none = new boolean[1];
        Injection.get().getSingleBean(new UserDataCallback() {
            @Override
            public void getData(User user) {
                read[0] = user;
            }

            @Override
            public void onDataNotAvailable() {
                none[0] = true;
            }
        });
        // the read runs on the disk thread and answers on the main thread
        TestServer.waitUntil(() -> read[0] != null || none[0]);
        assertEquals("2", read[0].getId());
        assertEquals("other", read[0].getUsername());
        assertEquals("secret", read[0].getPassword());
        assertTrue(read[0].isRemember());
        // Neither user set a confirm password, so it must read back null.
        assertNull(read[0].getConfirmPassword());
    }
}
