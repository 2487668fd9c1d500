package unnamed;

import java.io.Serializable;

/**
 * Класс, содержащий в себе двумерный вектор и методы для работы с ним
 */
public final class Vector2D implements Serializable {
    private static final long serialVersionUID = -1844534518528011982L;

    /**
     * Конструктор для создания пустого вектора
     */
    public Vector2D() {
        this(0, 0);
    }

    /**
     *
     * @param x  - координата X двумерного вектора
     * @param y  - координата Y двумерного вектора
     */

    public Vector2D( double x, double y ) {
        this.x = x;
        this.y = y;
    }

    /**
     * Сверка двух векторов данного класса
     * @param o - сравниваемый вектор
     * @return true - равны, false - не равны
     */
    @Override
    public final boolean equals( Object o ) {
        if ( !(o instanceof Vector2D) ) return false;

        Vector2D v = (Vector2D) o;

        return v.x == x && v.y == y;
    }

    /**
     * Получение хеш-кода
     * @return x+y
     */
    @Override
    public final int hashCode() {
        // Truncated sum, so vectors with equal x + y share a hash, such as [1,2] and [2,1].
        return (int) (x + y);
    }

    /**
     * Клонирование объекта
     * @return Новый экземпляр объекта
     */
    @Override
    public final Object clone() {
        return new Vector2D( x, y );
    }

    /**
     * Метод для вычитания векторов
     *
     * Пример:
     *
     * { [1,5], [2,3] }
     * { 1-2, 5-3 } = [-1,2]
     */
    public final Vector2D subtract( Vector2D v ) {
        x -= v.x;
        y -= v.y;
        return this;
    }

    /**
     * Определение угла между двумя векторами
     * Найдем в декартовой системы координат два вектора a и b,
     * которые начинаются в точке с координатами 0,0 и им соответствуют точки с координатами x1,y1 и x2,y2.
     * Теперь найдем угол между каждым вектором и осью OX. Так как тангенс - это отношение противолежащего
     * и прилежащих катетов, то он будет равен y1/x1 для первого вектора и y2/x2 для второго.
     * Арктангенсом и найдем угол. Теперь найдем разность между углом первого и второго векторов.
     * Это искомый угол между ними
     * @return Число, угол между векторами
     */
    public final double angleTo( Vector2D v ) {
        return Math.atan2(y, x) - Math.atan2(v.y, v.x);
    }

    /**
     * Метод, возвращающий строковое представление вектора
     * @return Строковое представление
     */

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("[Vector2D x:");

        sb.append(x);

        sb.append(" y:");

        sb.append(y);

        sb.append("]");

        return sb.toString();
    }

    /** Координата X двумерного вектора */
    protected double x;

    /** Координата Y двумерного вектора */
    protected double y;
}
