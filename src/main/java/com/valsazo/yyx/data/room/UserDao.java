/*
 * Room turns these methods into SQL on the User table. By default Room refuses them on the main
 * thread, so Injection runs them on its disk thread.
 */
package com.valsazo.yyx.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * The User table holds the one signed-in user.
 */
@Dao
public interface UserDao {

    /**
     * REPLACE overwrites a row with the same id instead of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("DELETE FROM User")
    void deleteAll();

    /**
     * Returns null when the table is empty, which Injection reports as onDataNotAvailable.
     */
    @Query("SELECT * FROM User LIMIT 1")
    User getSingle();
}
