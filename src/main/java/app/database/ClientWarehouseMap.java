/*
 * Stores one pairing of a client ID with a warehouse ID as a greenDAO entity; id is a boxed Long
 * so it can stay null until the auto-incremented key is assigned.
 */
package app.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 客户与仓库的绑定：每个客户一行
 */
@Entity
public class ClientWarehouseMap {
    @Id(autoincrement = true)
    private Long id;

    private String clientId;

    private String warehouseId;

    /**
     * Copies all three values as given; a null id leaves the key for greenDAO to assign on insert.
     */
    public ClientWarehouseMap(Long id, String clientId, String warehouseId) {
        this.id = id;
        this.clientId = clientId;
        this.warehouseId = warehouseId;
    }

    public ClientWarehouseMap() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getWarehouseId() {
        return this.warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
