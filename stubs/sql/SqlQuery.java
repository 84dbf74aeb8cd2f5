// Stand-in for a SQLite query wrapper of a library.
package sql;

public class SqlQuery {
    public final String sql;
    public boolean prepared;

    public SqlQuery(String sql) {
        this.sql = sql;
    }

    public void prepare() {
        prepared = true;
    }
}
