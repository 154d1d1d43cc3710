package dao;

import androidx.room.Dao;

/**
 * Sold-plan statuses (KitStatus). Nothing in the app reads or writes these rows.
 */
@Dao
public interface KitStatusDao {
}
