// Stand-in for the MySQL_Database App Inventor extension: runs a statement on MariaDB through
// MariaDB Connector/J and reports the outcome as On_Success or On_Failed.
package extension;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MySQL_Database implements Component {
    private final Form form;
    private String server = "";
    private String database = "";
    private String user = "";
    private String password = "";

    public MySQL_Database(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void Server(String server) {
        this.server = server;
    }

    public void Database(String database) {
        this.database = database;
    }

    public void User(String user) {
        this.user = user;
    }

    public void Password(String password) {
        this.password = password;
    }

    public void Execute(String statement, Object... values) {
        int count;
        try (Connection connection = DriverManager.getConnection("jdbc:mariadb://" + server + "/" + database, user, password);
             PreparedStatement prepared = connection.prepareStatement(statement)) {
            for (int i = 0; i < values.length; i++) {
                prepared.setObject(i + 1, values[i]);
            }
            count = prepared.executeUpdate();
        } catch (SQLException e) {
            EventDispatcher.dispatchEvent(this, "On_Failed", e.getMessage());
            return;
        }
        EventDispatcher.dispatchEvent(this, "On_Success", count);
    }
}
