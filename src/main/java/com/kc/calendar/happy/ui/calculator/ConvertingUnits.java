/*
 * Converts quantities of weight, temperature, length, area, volume, speed and time between units
 * using BigDecimal values. Each nested class works around one base unit: kilogram, kelvin, meter,
 * square meter, cubic meter, meter per second or second. Its methods mostly come in pairs. The
 * method leaving the base takes a BigDecimal, and the method returning to the base takes a String
 * that it parses with new BigDecimal. A typed value can therefore be brought into the base, and
 * the resulting BigDecimal passed to a conversion out of it, so two calls link two units of one
 * kind. Most methods hand a fixed factor literal and the value to DecimalUtil.multiply, or to
 * DecimalUtil.divide with 24 and BigDecimal.ROUND_HALF_UP; the temperature methods and some
 * Chinese length units compute with BigDecimal directly. No fields exist anywhere, so calls share
 * no state and need no order.
 */
package com.kc.calendar.happy.ui.calculator;

import java.math.BigDecimal;

import common.math.decimal.util.DecimalUtil;

/**
 * Holds only static nested classes and no fields of its own. Their methods are instance methods,
 * so a caller creates an instance of the nested class for the quantity it needs and calls the
 * conversion on that instance.
 */
public class ConvertingUnits {
    /**
     * 重量转换
     */
    public static class Weight {

        /**
         * 公斤转克
         */
        public BigDecimal KiloToGram(BigDecimal gram) {
            // The factor stays a String literal and goes to DecimalUtil.multiply together with the
            // BigDecimal, with no scale or rounding argument; only the divide side of each pair
            // passes those.
            String s = "1000";//克是1000
            BigDecimal kilo = DecimalUtil.multiply(s, gram);
            return kilo;
        }

        /**
         * 克转公斤
         */
        public BigDecimal GramToKilo(String gram) {
            // new BigDecimal throws NumberFormatException for text that is not a decimal number
            // and NullPointerException for null, so bad input fails before DecimalUtil is reached.
            String s = "1000";//千克是1000
            // 24 and BigDecimal.ROUND_HALF_UP recur in every divide call in this file, so all
            // divided results use one precision setting.
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(gram),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转毫克
         */
        public BigDecimal KiloToMilli(BigDecimal milli) {
            // 1000000 is 1000 grams per kilogram times 1000 milligrams per gram, the KiloToGram
            // factor squared.
            String s = "1000000";//毫克是1000000
            BigDecimal kilo = DecimalUtil.multiply(s, milli);
            return kilo;
        }

        /**
         * 毫克转公斤
         */
        public BigDecimal MilliToKilo(String milli) {
            String s = "1000000";//千克是1000000
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(milli),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转微克
         */
        public BigDecimal KiloToMicro(BigDecimal moc) {
            // 1000000000 is one more factor of 1000 than KiloToMilli, for the 微克 step below the
            // milligram.
            String s = "1000000000";//微克是1000000000
            BigDecimal kilo = DecimalUtil.multiply(s, moc);
            return kilo;
        }

        /**
         * 微克转公斤
         */
        public BigDecimal MicroToKilo(String micro) {
            String s = "1000000000";//千克是1000000000
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(micro),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转克拉
         */
        public BigDecimal KiloToCarat(BigDecimal kilo) {
            // 5000 carats per kilogram follows from a carat of 0.2 g: 1000 / 0.2 = 5000.
            String s = "5000";//克拉是5000
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 克拉转公斤
         */
        public BigDecimal CaratToKilo(String cla) {
            // Shares the 5000 literal with KiloToCarat, and neither method reads the other, so an
            // edit to one factor must be repeated in the other.
            String s = "5000";//千克是5000
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }


        /**
         * 公斤转斤
         */
        public BigDecimal KiloToCatty(BigDecimal kilo) {
            // The 斤, 两 and 钱 methods use 2, 20 and 200 per kilogram, so one 斤 is 20 / 2 = 10 两 and
            // one 两 is 200 / 20 = 10 钱.
            String s = "2";//斤是2
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 斤转公斤
         */
        public BigDecimal CattyToKilo(String cla) {
            String s = "2";//千克是2
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转磅
         */
        public BigDecimal KiloToLb(BigDecimal lb) {
            // This factor counts pounds per kilogram, so leaving the base goes through multiply,
            // and LbToKilo sends the same literal to divide.
            String s = "2.2046226";//磅是2.2046226
            BigDecimal kilo = DecimalUtil.multiply(s, lb);
            return kilo;
        }

        /**
         * 磅转公斤
         */

        public BigDecimal LbToKilo(String Lb) {
            String s = "2.2046226";//千克是2.2046226
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(Lb),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转吨
         */
        public BigDecimal KiloToTon(BigDecimal kilo) {
            // This factor counts kilograms per ton rather than tons per kilogram, so the roles are
            // swapped relative to KiloToGram: leaving the base uses divide and TonToKilo uses
            // multiply.
            String s = "1000";//吨是1000
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 吨转公斤
         */
        public BigDecimal TonToKilo(String cla) {
            String s = "1000";//千克是1000
            // The text is parsed before the call, so malformed input throws NumberFormatException
            // without reaching DecimalUtil.multiply.
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转盎司
         */
        public BigDecimal KiloToOz(BigDecimal kilo) {
            String s = "35.2739619";//盎司是35.2739619
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 盎司转公斤
         */
        public BigDecimal OzToKilo(String cla) {
            String s = "35.2739619";//千克是35.2739619
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转短吨/美吨
         */
        public BigDecimal KiloToSht(BigDecimal kilo) {
            // 907.18474 is 2000 pounds of 0.45359237 kg each; the 45.359237 used by the MD pair is
            // exactly one twentieth of it.
            String s = "907.18474";//短吨/美吨是907.18474
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 短吨/美吨转公斤
         */
        public BigDecimal ShtToKilo(String cla) {
            String s = "907.18474";//千克是907.18474
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转打兰
         */
        public BigDecimal KiloToTaran(BigDecimal kilo) {
            // This factor counts the unit per kilogram, so it follows the same multiply-out,
            // divide-back shape as KiloToOz.
            String s = "564.3833912";//打兰是564.3833912
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 打兰转公斤
         */
        public BigDecimal TaranToKilo(String cla) {
            String s = "564.3833912";//千克是564.3833912
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转两
         */
        public BigDecimal KiloToTwo(BigDecimal kilo) {
            String s = "20";//两是20
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 两转公斤
         */
        public BigDecimal TwoToKilo(String cla) {
            // Divides with the same 20 that KiloToTwo multiplies with; both keep the literal
            // locally, so edits must touch both methods.
            String s = "20";//千克是20
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转长吨/英吨
         */
        public BigDecimal KiloToLt(BigDecimal kilo) {
            // 1016.0469088 is 2240 pounds of 0.45359237 kg and exceeds KiloToSht's 907.18474 by
            // 240 pounds, 108.8621688 kg.
            String s = "1016.0469088";//长吨/英吨是1016.0469088
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 长吨/英吨转公斤
         */
        public BigDecimal LtToKilo(String cla) {
            String s = "1016.0469088";//千克是1016.0469088
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转美担
         */
        public BigDecimal KiloToMD(BigDecimal kilo) {
            // Divides like the other kilograms-per-unit factors in this class (吨, 短吨, 长吨, 担, 公担,
            // 英担, 英石), whose inverses multiply.
            String s = "45.359237";//美担是45.359237
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 美担转公斤
         */
        public BigDecimal MDToKilo(String cla) {
            String s = "45.359237";//千克是45.359237
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转担
         */
        public BigDecimal KiloToDan(BigDecimal kilo) {
            // 50 kilograms per 担 means two 担 make the 100 kilograms per 公担 used by KiloToQuintal.
            String s = "50";//担是50
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 担转公斤
         */
        public BigDecimal DanToKilo(String cla) {
            String s = "50";//千克是50
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转公担
         */
        public BigDecimal KiloToQuintal(BigDecimal kilo) {
            String s = "100";//公担是100
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 公担转公斤
         */
        public BigDecimal QuintalToKilo(String cla) {
            String s = "100";//千克是100
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转钱
         */
        public BigDecimal KiloToQian(BigDecimal kilo) {
            String s = "200";//钱是200
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 钱转公斤
         */
        public BigDecimal QianToKilo(String cla) {
            String s = "200";//千克是200
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }


        /**
         * 公斤转格林
         */
        public BigDecimal KiloToGrain(BigDecimal kilo) {
            // 15432.3583529 is 1 / 0.00006479891, the number of 64.79891 mg grains in a kilogram,
            // rounded to seven places.
            String s = "15432.3583529";//格林是15432.3583529
            BigDecimal cla = DecimalUtil.multiply(s, kilo);
            return cla;
        }

        /**
         * 格林转公斤
         */
        public BigDecimal GrainToKilo(String cla) {
            String s = "15432.3583529";//千克是15432.3583529
            BigDecimal kg = DecimalUtil.divide(s, new BigDecimal(cla),
                    24, BigDecimal.ROUND_HALF_UP);
            return kg;
        }

        /**
         * 公斤转英担
         */
        public BigDecimal KiloToYD(BigDecimal kilo) {
            // 50.8023454 kg is 112 pounds and the 英石 factor 6.3502932 is 14 pounds, so one 英担 is
            // about eight 英石.
            String s = "50.8023454";//英担是50.8023454
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 英担转公斤
         */
        public BigDecimal YDToKilo(String cla) {
            String s = "50.8023454";//千克是50.8023454
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }

        /**
         * 公斤转英石
         */
        public BigDecimal KiloToYS(BigDecimal kilo) {
            String s = "6.3502932";//英石是6.3502932
            BigDecimal cla = DecimalUtil.divide(s, kilo, 24,
                    BigDecimal.ROUND_HALF_UP);
            return cla;
        }

        /**
         * 英石转公斤
         */
        public BigDecimal YSToKilo(String cla) {
            String s = "6.3502932";//千克是6.3502932
            BigDecimal kg = DecimalUtil.multiply(s, new BigDecimal(cla));
            return kg;
        }
    }

    /**
     * 温度转换
     */
    public static class Temperature {

        /**
         * 华氏度转开尔文温度
         */
        public BigDecimal FerToKelvin(String Fer) {
            // Computes (F + 459.67) × 5 / 9. Adding first moves the value onto a scale that starts
            // at absolute zero, and the 5/9 step then matches kelvin degree size. Example: "32" →
            // 491.67 → 2458.35 → 273.15, returned at scale 24.
            BigDecimal ferenheit = new BigDecimal(Fer);
            BigDecimal f = new BigDecimal("459.67");
            BigDecimal five = new BigDecimal("5");
            BigDecimal nine = new BigDecimal("9");
            // Multiplying by 5 before dividing leaves a single rounding step at the end, because
            // BigDecimal.add and multiply never round; divide rounds to scale 24 with HALF_UP.
            BigDecimal kelvin = ferenheit.add(f).multiply(five).
                    divide(nine, 24,
                            BigDecimal.ROUND_HALF_UP);
            return kelvin;
        }


        /**
         * 开尔文温度转华氏度
         */
        public BigDecimal KelvinToFer(BigDecimal kelvin) {
            // Undoes FerToKelvin in reverse order: K × 9 / 5 at scale 24, then subtract 459.67, so
            // 273.15 → 2458.35 → 491.67 → 32. The result keeps scale 24, because subtracting a
            // two-place value keeps the larger scale.
            BigDecimal ferenheit =
                    kelvin.multiply(new BigDecimal("9")).divide(new BigDecimal("5"),
                            24, BigDecimal.ROUND_HALF_UP).
                            subtract(new BigDecimal("459.67"));
            return ferenheit;
        }


        /**
         * 摄氏度转开尔文温度
         */
        public BigDecimal CelsiTokelvin(String celsi) {
            // A plain addition, so no scale or rounding is involved; the result scale is the
            // larger of the input's and two, e.g. "25" → 298.15.
            BigDecimal kelvin = new BigDecimal(celsi);
            BigDecimal add = kelvin.add(new BigDecimal("273.15"));
            return add;
        }


        /**
         * 开尔文温度转摄氏度
         */
        public BigDecimal KelvinToCelsi(BigDecimal kelvin) {
            // Exact inverse of CelsiTokelvin: 298.15 → 25.00, with no rounding.
            BigDecimal celsius = kelvin.subtract(new BigDecimal("273.15"));
            return celsius;
        }

        /**
         * 兰金度转开尔文温度
         */
        public BigDecimal RanToKelvin(String fer) {
            // Applies only the 5/9 ratio, with no offset, because Rankine and kelvin both start at
            // absolute zero: "491.67" → 273.15 at scale 24.
            BigDecimal ran = new BigDecimal(fer);
            BigDecimal kelvin =
                    ran.multiply(new BigDecimal("5")).divide(new BigDecimal("9"),
                            24, BigDecimal.ROUND_HALF_UP);
            return kelvin;
        }


        /**
         * 开尔文温度转兰金度
         */
        public BigDecimal KelvinToRan(BigDecimal kelvin) {
            // Multiplies by 9, then divides by 5 at scale 24: 273.15 → 2458.35 → 491.67. Dividing
            // by 5 adds at most one decimal place, so HALF_UP changes a digit only when the input
            // has more than 23 places.
            BigDecimal ferenheit =
                    kelvin.multiply(new BigDecimal("9")).divide(new BigDecimal("5"),
                            24, BigDecimal.ROUND_HALF_UP);
            return ferenheit;
        }


        /**
         * 列氏度转开尔文温度
         */
        public BigDecimal ReToKelvin(String fer) {
            // 1.25 is 100 / 80, the Celsius degrees per Réaumur degree, followed by the Celsius
            // offset: "80" → 100.00 → 373.15. No division occurs, so nothing is rounded.
            BigDecimal ran = new BigDecimal(fer);
            BigDecimal kelvin =
                    ran.multiply(new BigDecimal("1.25")).add(new BigDecimal("273.15"));
            return kelvin;
        }


        /**
         * 开尔文温度转列氏度
         */
        public BigDecimal KelvinToRe(BigDecimal kelvin) {
            // Subtracts the offset before dividing by 1.25 at scale 24; 373.15 → 100.00 → 80 with
            // 24 places. Dividing first would also scale the 273.15 offset and give a different
            // value.
            BigDecimal ferenheit =
                    kelvin.subtract(new BigDecimal("273.15")).divide(new BigDecimal("1.25"),
                            24, BigDecimal.ROUND_HALF_UP);
            return ferenheit;
        }
    }

    /**
     * 长度转换
     */
    public static class Length {

        /**
         * 米转千米
         */
        public BigDecimal MeterToKilo(BigDecimal meter) {
            // The factor counts meters per kilometer, so leaving the base goes through divide and
            // KiloToMeter multiplies.
            String s = "1000";//千米是1000
            BigDecimal meterToKilo = DecimalUtil.divide(s, meter, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 千米转米
         */
        public BigDecimal KiloToMeter(String kilo) {
            // Parsing happens before DecimalUtil is called; new BigDecimal also accepts exponent
            // text such as "1E3", read as 1000.
            String s = "1000";//米是1000
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转厘米
         */
        public BigDecimal MeterToCenti(BigDecimal Cti) {
            // Here the factor counts centimeters per meter, so leaving the base multiplies. The
            // 毫米, 微米, 纳米 and 皮米 factors below grow by 1000 per step: 1000, 10^6, 10^9, 10^12.
            String s = "100";//厘米是100
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Cti);
            return meterToKilo;
        }


        /**
         * 厘米转米
         */
        public BigDecimal CentiToMeter(String kilo) {
            String s = "100";//米是100
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转毫米
         */
        public BigDecimal MeterToMilli(BigDecimal Milli) {
            String s = "1000";//毫米是1000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Milli);
            return meterToKilo;
        }


        /**
         * 毫米转米
         */
        public BigDecimal MilliToMeter(String kilo) {
            String s = "1000";//米是1000
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转微米
         */
        public BigDecimal MeterToMicr(BigDecimal Mic) {
            String s = "1000000";//微米是1000000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Mic);
            return meterToKilo;
        }


        /**
         * 微米转米
         */
        public BigDecimal MicrToMeter(String kilo) {
            String s = "1000000";//米是1000000
            BigDecimal meter = DecimalUtil.divide(s,
                    new BigDecimal(kilo), 24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转纳米
         */
        public BigDecimal MeterToNano(BigDecimal Mic) {
            String s = "1000000000";//纳米是1000000000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Mic);
            return meterToKilo;
        }


        /**
         * 纳米转米
         */
        public BigDecimal NanoToMeter(String kilo) {
            String s = "1000000000";//米是1000000000
            BigDecimal meter = DecimalUtil.divide(s,
                    new BigDecimal(kilo), 24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转皮米
         */
        public BigDecimal MeterToPimi(BigDecimal Mic) {
            // 1000000000000 is 1000 × 1000000000, one step of 1000 beyond MeterToNano.
            String s = "1000000000000";//皮米是10^12
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Mic);
            return meterToKilo;
        }


        /**
         * 皮米转米
         */
        public BigDecimal PimiToMeter(String kilo) {
            String s = "1000000000000";//米是10^12
            BigDecimal meter = DecimalUtil.divide(s,
                    new BigDecimal(kilo), 24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转海里
         */
        public BigDecimal MeterToNaut(BigDecimal Naut) {
            // 1852 meters per nautical mile; since this factor counts meters per unit, this
            // direction divides and AutToMeter multiplies.
            String s = "1852";//米是1852
            BigDecimal meterToKilo = DecimalUtil.divide(s, Naut, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 海里转米
         */
        public BigDecimal AutToMeter(String kilo) {
            String s = "1852";//米是1852
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }


        /**
         * 米转英里
         */
        public BigDecimal MeterToMile(BigDecimal Mile) {
            // 0.000621371 counts miles per meter, about 1 / 1609.344, so unlike MeterToNaut this
            // direction multiplies and MileToMeter divides.
            String s = "0.000621371";//英里是0.000621371
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Mile);
            return meterToKilo;
        }


        /**
         * 英里转米
         */
        public BigDecimal MileToMeter(String kilo) {
            String s = "0.000621371";//米是0.000621371
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转丝
         */
        public BigDecimal MeterToSilk(BigDecimal Silk) {
            // 100000 per meter makes each 丝 1 / 100000 m, that is 10 micrometers.
            String s = "100000";//丝是100000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Silk);
            return meterToKilo;
        }


        /**
         * 丝转米
         */
        public BigDecimal SilkToMeter(String kilo) {
            String s = "100000";//米是100000
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转毫
         */
        public BigDecimal MeterToHao(BigDecimal Hao) {
            // The Chinese units 丈, 尺, 寸, 分, 厘 and 毫 use 0.3, 3, 30, 300, 3000 and 30000 per meter,
            // each ten times the previous. Their inverses divide by 3 instead of reusing these
            // factors.
            String s = "30000";//毫是30000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Hao);
            return meterToKilo;
        }


        /**
         * 毫转米
         */
        public BigDecimal HaoToMeter(String kilo) {
            // Scales by the power of ten 0.0001 and then divides by 3 at scale 24, so only the
            // one-third step can round: "30000" → 3.0000 → 1.000… with 24 places.
            BigDecimal hao = new BigDecimal(kilo);
            BigDecimal tenThousandth = new BigDecimal("0.0001");
            BigDecimal three = new BigDecimal("3");
            // BigDecimal.multiply is exact, so all rounding happens in the one divide call that
            // follows.
            BigDecimal meter = hao.multiply(tenThousandth).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转丈
         */
        public BigDecimal MeterToZhang(BigDecimal Zhang) {
            // 0.3 丈 per meter means one 丈 is 10/3 m; ZhangToMeter rebuilds that as ×10 then ÷3
            // rather than dividing by 0.3.
            String s = "0.3";//丈是0.3
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Zhang);
            return meterToKilo;
        }


        /**
         * 丈转米
         */
        public BigDecimal ZhangToMeter(String kilo) {
            // Example: "0.3" → 3.0 → 1.000…; "1" → 10 → 3.333… with 24 threes, the 25th digit 3
            // rounding down under HALF_UP.
            BigDecimal zhang = new BigDecimal(kilo);
            BigDecimal ten = new BigDecimal("10");
            BigDecimal three = new BigDecimal("3");
            BigDecimal meter = zhang.multiply(ten).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转尺
         */
        public BigDecimal MeterToChi(BigDecimal Chi) {
            String s = "3";//尺是3
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Chi);
            return meterToKilo;
        }


        /**
         * 尺转米
         */
        public BigDecimal ChiToMeter(String kilo) {
            // Multiplies by one, then divides by 3 at scale 24, so "3" → 1.000… and "1" → 0.333…
            // with 24 threes.
            BigDecimal chi = new BigDecimal(kilo);
            BigDecimal one = new BigDecimal("1");
            BigDecimal three = new BigDecimal("3");
            BigDecimal meter = chi.multiply(one).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转寸
         */
        public BigDecimal MeterToCun(BigDecimal Cun) {
            String s = "30";//寸是30
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Cun);
            return meterToKilo;
        }


        /**
         * 寸转米
         */
        public BigDecimal CunToMeter(String kilo) {
            // ×0.1 then ÷3: "30" → 3.0 → 1 m, matching the 30 per meter in MeterToCun.
            BigDecimal cun = new BigDecimal(kilo);
            BigDecimal tenth = new BigDecimal("0.1");
            BigDecimal three = new BigDecimal("3");
            BigDecimal meter = cun.multiply(tenth).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转分
         */
        public BigDecimal MeterToFen(BigDecimal Fen) {
            String s = "300";//分是300
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Fen);
            return meterToKilo;
        }


        /**
         * 分转米
         */
        public BigDecimal FenToMeter(String kilo) {
            // ×0.01 then ÷3: "300" → 3.00 → 1 m, matching MeterToFen's 300.
            BigDecimal fen = new BigDecimal(kilo);
            BigDecimal hundredth = new BigDecimal("0.01");
            BigDecimal three = new BigDecimal("3");
            BigDecimal meter = fen.multiply(hundredth).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转英寸
         */
        public BigDecimal MeterToInch(BigDecimal Inch) {
            // 39.3701 inches, 3.28084 feet and 1.09361 yards per meter are consistent with one
            // another: 39.3701 / 12 ≈ 3.28084, and 3.28084 / 3 ≈ 1.09361.
            String s = "39.3701";//英寸是39.3701
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Inch);
            return meterToKilo;
        }


        /**
         * 英寸转米
         */
        public BigDecimal InchToMeter(String kilo) {
            String s = "39.3701";//米是39.3701
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转天文单位
         */
        public BigDecimal MeterToAu(BigDecimal Au) {
            // 149600000000 counts meters per unit, so, as with 海里, 月地距离, 光年, 英寻, 里 and 弗隆, leaving
            // the base divides and the String-taking inverse multiplies.
            String s = "149600000000";//天文单位是149600000000
            BigDecimal meterToKilo = DecimalUtil.divide(s, Au, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 天文单位转米
         */
        public BigDecimal AuToMeter(String kilo) {
            String s = "149600000000";//米是149600000000
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转英尺
         */
        public BigDecimal MeterToFoot(BigDecimal Foot) {
            String s = "3.28084";//英尺是3.28084
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Foot);
            return meterToKilo;
        }


        /**
         * 英尺转米
         */
        public BigDecimal FootToMeter(String kilo) {
            String s = "3.28084";//米是3.28084
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转码
         */
        public BigDecimal MeterToYard(BigDecimal Yard) {
            String s = "1.09361";//码是1.09361
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Yard);
            return meterToKilo;
        }


        /**
         * 码转米
         */
        public BigDecimal YardToMeter(String kilo) {
            String s = "1.09361";//米是1.09361
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }

        /**
         * 米转月地距离
         */
        public BigDecimal MeterToLd(BigDecimal Ld) {
            String s = "384401010";//月地距离是384401010
            BigDecimal meterToKilo = DecimalUtil.divide(s, Ld, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 月地距离转米
         */
        public BigDecimal LdToMeter(String kilo) {
            String s = "384401010";//米是384401010
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转光年
         */
        public BigDecimal MeterToLy(BigDecimal Ly) {
            String s = "9460730472580808";//光年是9460730472580808
            BigDecimal meterToKilo = DecimalUtil.divide(s, Ly, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 光年转米
         */
        public BigDecimal LyToMeter(String kilo) {
            // The 16-digit factor can make results very large, so these values are returned as
            // BigDecimal and are not narrowed to double here.
            String s = "9460730472580808";//米是9460730472580808
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }


        /**
         * 米转英寻
         */
        public BigDecimal MeterToFath(BigDecimal Fath) {
            // 1.8288 meters is six feet of 0.3048; the factor counts meters per unit, so this
            // direction divides.
            String s = "1.8288";//英寻是1.8288
            BigDecimal meterToKilo = DecimalUtil.divide(s, Fath, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 英寻转米
         */
        public BigDecimal FathToMeter(String kilo) {
            String s = "1.8288";//米是1.8288
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转里
         */
        public BigDecimal MeterToLi(BigDecimal Li) {
            // Distinct from MeterToLi2, whose Javadoc names 厘 and which multiplies by 3000; the
            // two names differ only by the trailing 2, so callers must pick carefully.
            String s = "500";//里是500
            BigDecimal meterToKilo = DecimalUtil.divide(s, Li, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 里转米
         */
        public BigDecimal LiToMeter(String kilo) {
            String s = "500";//米是500
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转厘
         */
        public BigDecimal MeterToLi2(BigDecimal Li2) {
            String s = "3000";//厘是3000
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Li2);
            return meterToKilo;
        }


        /**
         * 厘转米
         */
        public BigDecimal Li2ToMeter(String kilo) {
            // ×0.001 then ÷3: "3000" → 3.000 → 1 m, the same scheme as HaoToMeter one power of ten
            // lower.
            BigDecimal li = new BigDecimal(kilo);
            BigDecimal thousandth = new BigDecimal("0.001");
            BigDecimal three = new BigDecimal("3");
            BigDecimal meter = li.multiply(thousandth).divide(three,
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }


        /**
         * 米转弗隆
         */
        public BigDecimal MeterToFurl(BigDecimal Furl) {
            // 201.168 meters is 660 feet of 0.3048 m, or 220 yards of 0.9144 m.
            String s = "201.168";//弗隆是201.168
            BigDecimal meterToKilo = DecimalUtil.divide(s, Furl, 24,
                    BigDecimal.ROUND_HALF_UP);
            return meterToKilo;
        }


        /**
         * 弗隆转米
         */
        public BigDecimal FurlToMeter(String kilo) {
            String s = "201.168";//米是201.168
            BigDecimal meter = DecimalUtil.multiply(s, new BigDecimal(kilo));
            return meter;
        }

        /**
         * 米转分米
         */
        public BigDecimal MeterToDeci(BigDecimal Deci) {
            // 10 decimeters per meter; DeciToMeter sends the same 10 to divide.
            String s = "10";//分米是10
            BigDecimal meterToKilo = DecimalUtil.multiply(s, Deci);
            return meterToKilo;
        }


        /**
         * 分米转米
         */
        public BigDecimal DeciToMeter(String kilo) {
            String s = "10";//米是10
            BigDecimal meter = DecimalUtil.divide(s, new BigDecimal(kilo),
                    24, BigDecimal.ROUND_HALF_UP);
            return meter;
        }
    }

    /**
     * 面积转换
     */
    public static class Area {

        /**
         * 米转平方千米
         */
        public BigDecimal sqMeterToKilo(BigDecimal a){
            // 1000000 is 1000², the square of the Length kilometer factor; square units here
            // follow from squaring a linear factor.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1000000", a, 24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 平方千米转米
         */
        public BigDecimal sqKiloToMeter(String a){
            // Parsing happens before the multiply, so a NumberFormatException from bad text leaves
            // DecimalUtil uncalled.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1000000", new BigDecimal(a));
            return sqMeterToKilo;
        }


        /**
         * 米转公顷
         */
        public BigDecimal sqMeterToHectare(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("10000", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 公顷转米
         */
        public BigDecimal HectareToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("10000", new BigDecimal(a));
            return sqMeterToKilo;
        }

        /**
         * Counterpart of sqMuToMeter, with no Javadoc; it sends the same 666.6666667 literal and
         * the value to DecimalUtil.divide with 24 and half-up rounding.
         */
        public BigDecimal sqMeterToMu(BigDecimal a){
            // 666.6666667 is 2000/3 written to seven decimal places, so this factor is already
            // rounded before any arithmetic, unlike the divide-by-3 approach in Length.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("666.6666667", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 亩转米
         */
        public BigDecimal sqMuToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("666.6666667", new BigDecimal(a));
            return sqMeterToKilo;
        }

        /**
         * Counterpart of sqQingToMeter; its 66666.6666667 has the same digits as the 亩 factor
         * times 100.
         */
        public BigDecimal sqMeterToQing(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("66666.6666667", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 顷转米
         */
        public BigDecimal sqQingToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("66666.6666667", new BigDecimal(a));
            return sqMeterToKilo;
        }


        /**
         * 米转平方英里
         */
        public BigDecimal sqMeterToMile(BigDecimal a){
            // 2589988.110336 is 1609.344², the square of the meters in a mile, with no rounding.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("2589988.110336", a,24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 平方英里转米
         */
        public BigDecimal sqMileToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("2589988.110336", new BigDecimal(a));
            return sqMeterToKilo;
        }

        /**
         * 米转平方码
         */
        public BigDecimal sqMeterToYard(BigDecimal a){
            // 1.19599 counts square yards per square meter, about 1 / 0.9144², so leaving the base
            // multiplies here. The acre and pole factors count square meters per unit instead, and
            // those directions divide.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1.19599", a);
            return sqMeterToKilo;
        }

        /**
         * 平方码转米
         */
        public BigDecimal sqYardToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1.19599", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }


        /**
         * 米转平方英尺
         */
        public BigDecimal sqMeterToFoot(BigDecimal a){
            // 10.7639104 is about 3.28084², the Length foot factor squared.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("10.7639104", a);
            return sqMeterToKilo;
        }

        /**
         * 平方英尺转米
         */
        public BigDecimal sqFootToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("10.7639104", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;

        }
        /**
         * 米转平方英寸
         */
        public BigDecimal sqMeterToInch(BigDecimal a){
            // 1550.0031 is 1 / 0.0254², the number of square inches in a square meter.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1550.0031", a);
            return sqMeterToKilo;
        }

        /**
         * 平方英寸转米
         */
        public BigDecimal sqInchToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1550.0031", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 米转英亩
         */
        public BigDecimal sqMeterToAcre(BigDecimal a){
            // 4046.8564224 m² is 43560 square feet of 0.09290304 m² each; the factor counts square
            // meters per unit, so this direction divides.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("4046.8564224", a,24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 英亩转米
         */
        public BigDecimal sqAcreToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("4046.8564224", new BigDecimal(a));
            return sqMeterToKilo;
        }

        /**
         * 米转竿
         */
        public BigDecimal sqMeterToPole(BigDecimal a){
            // 25.2928526 is 4046.8564224 / 160, one 160th of the acre factor.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("25.2928526", a,24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 竿转米
         */
        public BigDecimal sqPoleToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("25.2928526", new BigDecimal(a));
            return sqMeterToKilo;
        }


        /**
         * 米转平方厘米
         */
        public BigDecimal sqMeterToCenti(BigDecimal a){
            // 10000 is 100², the Length centimeter factor squared; square millimeters use 1000² =
            // 1000000 and square micrometers 1000000² = 10^12.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("10000", a);
            return sqMeterToKilo;
        }

        /**
         * 平方厘米转米
         */
        public BigDecimal sqCentiToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("10000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 米转平方毫米
         */
        public BigDecimal sqMeterToMilli(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1000000", a);
            return sqMeterToKilo;
        }


        /**
         * 平方毫米转米
         */
        public BigDecimal sqMilliToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1000000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 米转平方微米
         */
        public BigDecimal sqMeterToMicr(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1000000000000", a);
            return sqMeterToKilo;
        }

        /**
         * 平方微米转米
         */
        public BigDecimal sqMicrToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1000000000000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }


        /**
         * 米转平方分米
         */
        public BigDecimal sqMeterToDeci(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("100", a);
            return sqMeterToKilo;
        }

        /**
         * 平方分米转米
         */
        public BigDecimal sqDeciToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("100", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 平方米转尺
         */
        public BigDecimal sqMeterToChi(BigDecimal a){
            // 9 is 3², since Length uses 3 尺 per meter; likewise sqMeterToCun's 900 is 30².
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("9", a);
            return sqMeterToKilo;
        }

        /**
         * 尺转平方米
         */
        public BigDecimal sqChiToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("9", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 米转公亩
         */
        public BigDecimal sqMeterToAce(BigDecimal a){
            // 100 is the same literal as square decimeters but is used in the opposite direction:
            // here the value goes to divide, while in sqMeterToDeci it goes to multiply.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("100", a,24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

        /**
         * 公亩转米
         */
        public BigDecimal AceToMeter(String a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("100", new BigDecimal(a));
            return sqMeterToKilo;
        }


        /**
         * 米转寸
         */
        public BigDecimal sqMeterToCun(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("900", a);
            return sqMeterToKilo;
        }

        /**
         * 寸转米
         */
        public BigDecimal sqCunToMeter(String a){
            // Divides by 900 in one call, while Length.CunToMeter splits its factor into ×0.1 and
            // ÷3; here the factor is a whole number.
            BigDecimal sqMeterToKilo =DecimalUtil.divide("900", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }

    }

    /**
     * 体积转换
     */
    public static class Volume {

        /**
         * 米转立方毫米
         */
        public BigDecimal cuMeterToMilli(BigDecimal a){
            // 1000000000 is 1000³, the Length millimeter factor cubed; cubic centimeters use 100³
            // = 1000000 and cubic decimeters 10³ = 1000.
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("1000000000", a);
            return cuMeterToMilli;
        }

        /**
         * 立方毫米转米
         */
        public BigDecimal cuMilliToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("1000000000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 米转立方微米
         */
        public BigDecimal sqMeterToMicr(BigDecimal a){
            // Although the name starts with sq, it sits in Volume and uses 10^18 = (10^6)³. Area
            // has a method with the same name and the factor 10^12; each belongs to its own nested
            // class.
            BigDecimal sqMeterToKilo =DecimalUtil.multiply("1000000000000000000", a);
            return sqMeterToKilo;
        }

        /**
         * 亩转米
         */
        public BigDecimal cuMuToMeter(String a){
            // Parses the text, then sends the 1234 literal and the value to multiply; cuMeterToMu
            // passes the same literal to divide.
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("1234", new BigDecimal(a));
            return cuMeterToMilli;
        }

        /**
         * Counterpart of cuMuToMeter, with no Javadoc; it passes 1234 and the value to
         * DecimalUtil.divide with 24 and half-up rounding.
         */
        public BigDecimal cuMeterToMu(BigDecimal a){
            BigDecimal sqMeterToKilo =DecimalUtil.divide("1234", a,24, BigDecimal.ROUND_HALF_UP);
            return sqMeterToKilo;
        }


        /**
         * 米转厘升
         */
        public BigDecimal cuMeterToCl(BigDecimal a){
            // A cubic meter is 1000 liters, hence 100000 centiliters; the 分升 and 百升 pairs below
            // use 10000 and 1000 / 100 = 10.
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("100000", a);
            return cuMeterToMilli;
        }

        /**
         * 厘升转米
         */
        public BigDecimal cuClToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("100000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }


        /**
         * 米转立方厘米
         */
        public BigDecimal cuMeterToCenti(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("1000000", a);
            return cuMeterToMilli;
        }

        /**
         * 立方厘米转米
         */
        public BigDecimal cuCentiToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("1000000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }


        /**
         * 米转立方分米
         */
        public BigDecimal cuMeterToDeci(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("1000", a);
            return cuMeterToMilli;
        }

        /**
         * 立方分米转米
         */
        public BigDecimal cuDeciToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("1000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 米转百升
         */
        public BigDecimal cuMeterToHl(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("10", a);
            return cuMeterToMilli;
        }

        /**
         * 百升转米
         */
        public BigDecimal cuHlToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("10", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 米转分升
         */
        public BigDecimal cuMeterToDl(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("10000", a);
            return cuMeterToMilli;
        }

        /**
         * 分升转米
         */
        public BigDecimal cuDlToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("10000", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 立方米转立方英寸
         */

        public BigDecimal cuMeterToInch(BigDecimal a){
            // The imperial volume factors count the unit per cubic meter, so leaving the base
            // multiplies and the String-taking inverse divides.
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("61023.8445022", a);
            return cuMeterToMilli;
        }


        /**
         * 立方英寸转立方米
         */
        public BigDecimal cuInchToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("61023.8445022", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }


        /**
         * 立方米转立方码
         */

        public BigDecimal cuMeterToYard(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("1.3079528", a);
            return cuMeterToMilli;
        }


        /**
         * 立方码转立方米
         */
        public BigDecimal cuYardToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("1.3079528", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 立方米转立方英尺
         */

        public BigDecimal cuMeterToFoot(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("35.3147248", a);
            return cuMeterToMilli;
        }


        /**
         * 立方英尺转立方米
         */
        public BigDecimal cuFootToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("35.3147248", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }


        /**
         * 立方米转美加仑
         */

        public BigDecimal cuMeterToUsGal(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("264.1720524", a);
            return cuMeterToMilli;
        }


        /**
         * 美加仑转立方米
         */
        public BigDecimal cuUsGalToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("264.1720524", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 立方米转美盎司
         */

        public BigDecimal cuMeterToUsOz(BigDecimal a){
            // As with the gallon pair, this method and cuUsOzToMeter each hold their own copy of
            // the literal, so the two must be edited together.
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("33818.0588434", a);
            return cuMeterToMilli;
        }


        /**
         * 美盎司转立方米
         */
        public BigDecimal cuUsOzToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("33818.0588434", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

        /**
         * 立方米转英加仑
         */

        public BigDecimal cuMeterToUkGal(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("219.9691573", a);
            return cuMeterToMilli;
        }


        /**
         * 英加仑转立方米
         */
        public BigDecimal cuUkGalToMeter(String a){
            BigDecimal cuMeterToMilli =DecimalUtil.divide("219.9691573", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }


        /**
         * 立方米转英盎司
         */

        public BigDecimal cuMeterToUkOz(BigDecimal a){
            BigDecimal cuMeterToMilli =DecimalUtil.multiply("35198.873636", a);
            return cuMeterToMilli;
        }


        /**
         * 英盎司转立方米
         */
        public BigDecimal cuUkOzToMeter(String a){
            // Bad text throws NumberFormatException during parsing, before the divide call.
            BigDecimal cuMeterToMilli =DecimalUtil.divide("35198.873636", new BigDecimal(a),24, BigDecimal.ROUND_HALF_UP);
            return cuMeterToMilli;
        }

    }


    /**
     * 速度转换
     */
    public static  class Speed{

        /**
         * 千米/小时转米/秒
         */
        public BigDecimal KmHourToMs(String a){
            // 3.6 is 3600 s / 1000 m, so km/h values go to divide with it and MsToKmHour
            // multiplies; 36 km/h corresponds to 10 m/s.
            BigDecimal KmHourToMs = DecimalUtil.divide("3.6", new BigDecimal(a),
                    24, BigDecimal.ROUND_HALF_UP);
            return KmHourToMs;
        }

        /**
         * 米/秒转千米/小时
         */
        public BigDecimal MsToKmHour(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.multiply("3.6", a);
            return MsToKmHour ;
        }

        /**
         *千米/分钟转米/秒
         */
        public BigDecimal KmMinToMs(String a){
            // 0.06 is 60 s / 1000 m: 1 m/s corresponds to 0.06 km/min.
            BigDecimal KmHourToMs = DecimalUtil.divide("0.06", new BigDecimal(a),
                    24, BigDecimal.ROUND_HALF_UP);
            return KmHourToMs;
        }

        /**
         * 米/秒转千米/分钟
         */
        public BigDecimal MsToKmMin(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.multiply("0.06", a);
            return MsToKmHour ;
        }

        /**
         * 米/秒转千米/秒
         */
        public BigDecimal MsToKmSecond(BigDecimal a){
            // Unlike the hour and minute pairs, this factor counts meters per kilometer, so
            // leaving m/s divides here and KmSecondToMs multiplies.
            BigDecimal MsToKmHour = DecimalUtil.divide("1000", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }

        /**
         * 千米/秒转米/秒
         */
        public BigDecimal KmSecondToMs(String a){
            BigDecimal KmHourToMs = DecimalUtil.multiply("1000", new BigDecimal(a));
            return KmHourToMs;
        }


        /**
         * 英尺/秒转米/秒
         */
        public BigDecimal FpsToMs(String a){
            // This factor and those of IpsToMs, MphToMs, LightToMs, MaToMs and KnToMs count m/s
            // per unit, so every conversion into m/s from here on multiplies and its inverse
            // divides.
            BigDecimal KmHourToMs =DecimalUtil.multiply("0.3048", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转英尺/秒
         */
        public BigDecimal MsToFps(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("0.3048", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }

        /**
         * 英寸/秒转米/秒
         */
        public BigDecimal IpsToMs(String a){
            BigDecimal KmHourToMs =DecimalUtil.multiply("0.0254", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转英寸/秒
         */
        public BigDecimal MsToIps(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("0.0254", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }

        /**
         * 英里/小时转米/秒
         */
        public BigDecimal MphToMs(String a){
            // 0.44704 is 1609.344 m / 3600 s, an exact decimal.
            BigDecimal KmHourToMs =DecimalUtil.multiply("0.44704", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转英里/小时
         */
        public BigDecimal MsToMph(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("0.44704", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }


        /**
         * 光速转米/秒
         */
        public BigDecimal LightToMs(String a){
            // 299792458 m/s is the defined speed of light, an exact integer.
            BigDecimal KmHourToMs =DecimalUtil.multiply("299792458", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转光速
         */
        public BigDecimal MsToLight(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("299792458", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }

        /**
         * 马赫转米/秒
         */
        public BigDecimal MaToMs(String a){
            BigDecimal KmHourToMs =DecimalUtil.multiply("340.3", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转马赫
         */
        public BigDecimal MsToMa(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("340.3", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }

        /**
         * 节转米/秒
         */
        public BigDecimal KnToMs(String a){
            // 0.514444 is 1852 / 3600 cut to six places, the same 1852 meters used by
            // Length.MeterToNaut.
            BigDecimal KmHourToMs =DecimalUtil.multiply("0.514444", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 米/秒转节
         */
        public BigDecimal MsToKn(BigDecimal a){
            BigDecimal MsToKmHour =DecimalUtil.divide("0.514444", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return MsToKmHour ;
        }
    }


    /**
     * 时间转换
     */
    public static class Time {

        /**
         * 秒转天
         */
        public BigDecimal SToDay(BigDecimal a) {
            // 86400 is 24 × 3600; this factor counts seconds per day, so leaving seconds divides
            // and DayToS multiplies.
            BigDecimal SToDay = DecimalUtil.divide("86400", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }


        /**
         * 天转秒
         */
        public BigDecimal DayToS(String a) {
            BigDecimal KmHourToMs = DecimalUtil.multiply("86400", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 秒转周
         */
        public BigDecimal SToWeek(BigDecimal a) {
            // 604800 is 7 × 86400 seconds.
            BigDecimal SToDay = DecimalUtil.divide("604800", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 周转秒
         */
        public BigDecimal WeekToS(String a) {
            BigDecimal KmHourToMs = DecimalUtil.multiply("604800", new BigDecimal(a));
            return KmHourToMs;
        }


        /**
         * 秒转年
         */
        public BigDecimal SToYear(BigDecimal a) {
            // 31536000 is 365 × 86400, a 365-day year with no leap day.
            BigDecimal SToDay = DecimalUtil.divide("31536000", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 年转秒
         */
        public BigDecimal YearToS(String a) {
            BigDecimal KmHourToMs = DecimalUtil.multiply("31536000", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 秒转小时
         */
        public BigDecimal SToHour(BigDecimal a) {
            // 3600 is 60 × 60; SToMin below uses 60 in the same way.
            BigDecimal SToDay = DecimalUtil.divide("3600", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 小时转秒
         */
        public BigDecimal HourToS(String a) {
            BigDecimal KmHourToMs = DecimalUtil.multiply("3600", new BigDecimal(a));
            return KmHourToMs;
        }

        /**
         * 秒转分钟
         */
        public BigDecimal SToMin(BigDecimal a) {
            BigDecimal SToDay = DecimalUtil.divide("60", a,
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 分钟转秒
         */
        public BigDecimal MinToS(String a) {
            BigDecimal KmHourToMs = DecimalUtil.multiply("60", new BigDecimal(a));
            return KmHourToMs;
        }


        /**
         * 秒转毫秒
         */
        public BigDecimal SToMilli(BigDecimal a) {
            // Sub-second factors count the unit per second, so leaving seconds multiplies here and
            // MilliToS divides, the reverse of the day, week, year, hour and minute methods above.
            BigDecimal SToDay = DecimalUtil.multiply("1000", a);
            return SToDay;
        }

        /**
         * 秒转微秒
         */
        public BigDecimal SToMicro(BigDecimal a) {
            BigDecimal SToDay = DecimalUtil.multiply("1000000", a);
            return SToDay;
        }

        /**
         * 秒转皮秒
         */
        public BigDecimal SToPico(BigDecimal a) {
            // 1000000000000 is 10^12, the same literal as Length's 皮米 factor.
            BigDecimal SToDay = DecimalUtil.multiply("1000000000000", a);
            return SToDay;
        }


        /**
         * 毫秒转秒
         */
        public BigDecimal MilliToS(String a) {
            // Parses first, so text that new BigDecimal rejects throws before the divide.
            BigDecimal SToDay = DecimalUtil.divide("1000", new BigDecimal(a),
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 微秒转秒
         */
        public BigDecimal MicroToS(String a) {
            BigDecimal SToDay = DecimalUtil.divide("1000000", new BigDecimal(a),
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }

        /**
         * 皮秒转秒
         */
        public BigDecimal PicoToS(String a) {
            // Reverses SToPico with the same literal; the two copies have to stay equal.
            BigDecimal SToDay = DecimalUtil.divide("1000000000000", new BigDecimal(a),
                    24, BigDecimal.ROUND_HALF_UP);
            return SToDay;
        }
    }
}
