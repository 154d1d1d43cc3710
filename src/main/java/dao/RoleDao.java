package dao;

import androidx.room.Dao;

/**
 * Business roles (Role). Nothing in the app reads or writes these rows.
 */
@Dao
public interface RoleDao {
}
